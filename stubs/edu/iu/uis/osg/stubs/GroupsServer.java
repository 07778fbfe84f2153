package edu.iu.uis.osg.stubs;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the Groups server: serves GroupsServiceStub, deployed by stubs/server-config.wsdd,
 * on Axis 1.4's SimpleAxisServer at http://localhost:PORT/axis/services/GroupsServiceService.
 * Arguments: the port and the data file.
 */
public class GroupsServer {

    /**
     * Loads the data file and starts serving on this machine's loopback address.
     * @param port the port, 0 for a free one.
     * @param dataFile the directory's data file.
     * @return the running server; its server socket tells the port.
     * @throws Exception if the data or the deployment cannot be read, or the port is taken.
     */
    public static SimpleAxisServer start(int port, String dataFile) throws Exception {
        GroupsServiceStub.load(dataFile);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider(GroupsServer.class.getResourceAsStream("/server-config.wsdd")));
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start(true);
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = start(Integer.parseInt(args[0]), args[1]).getServerSocket().getLocalPort();
        System.out.println("Serving http://localhost:" + port + "/axis/services/GroupsServiceService?wsdl");
        // serve until the process is stopped
        Thread.currentThread().join();
    }
}
