/*
 * Tests each GroupsClient operation through the real client against a local Axis server that runs
 * GroupsServiceStub in the same JVM. The expected names come from the contents of
 * stubs/groups.txt. Before each test the server reloads that file, which replaces the whole
 * in-memory directory, so groups that one test creates or changes are gone by the next test. Tests
 * that change data therefore use their own new group names rather than altering the loaded ones.
 */
package edu.iu.uis.osg.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import edu.iu.uis.osg.client.exception.GroupsClientException;
import edu.iu.uis.osg.client.exception.GroupsClientGroupAlreadyExistsException;
import edu.iu.uis.osg.client.exception.GroupsClientGroupNotFoundException;
import edu.iu.uis.osg.client.exception.GroupsClientInitializationException;
import edu.iu.uis.osg.client.exception.GroupsClientInvalidTypeException;
import edu.iu.uis.osg.client.exception.GroupsClientOUNotFoundException;
import edu.iu.uis.osg.client.types.AnyType;
import edu.iu.uis.osg.client.types.ComputerType;
import edu.iu.uis.osg.client.types.GroupType;
import edu.iu.uis.osg.client.types.OrganizationalUnitType;
import edu.iu.uis.osg.client.types.PersonType;
import edu.iu.uis.osg.stubs.GroupsServer;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job of GroupsClientImpl, as a caller uses it, against the stand-in server started on a free
 * port with stubs/groups.txt, anew for each test.
 */
public class GroupsClientImplTest {

    private SimpleAxisServer server;
    private String wsdlUrl;
    private GroupsClient client;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
        server = GroupsServer.start(0, "stubs/groups.txt");
        // The port is read back from the bound socket because the requested 0 is not the real
        // port; the path is the one GroupsServer.main prints.
        wsdlUrl = "http://localhost:" + server.getServerSocket().getLocalPort()
                + "/axis/services/GroupsServiceService?wsdl";
        client = new GroupsClientImpl(wsdlUrl, "client-config.wsdd");
    }

    @After
    public void stopServer() {
        // Stopping after every test releases the socket before the next test starts a new server.
        server.stop();
    }

    @Test
    public void connectsWithACryptoFile() throws Exception {
        // Uses the three-argument constructor with a crypto properties file; a successful call is
        // the only sign that the connection works.
        GroupsClient other = new GroupsClientImpl(wsdlUrl, "client-config.wsdd", "client-crypto.properties");
        assertTrue(other.groupExists("staff"));
    }

    @Test
    public void connectingWhereNothingListensFails() throws Exception {
        // Binding port 0 and closing the socket at once yields a port on which nothing listens.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        // The constructor itself is expected to fail, so the client has to reach the WSDL URL
        // while it is being built.
        assertThrows(GroupsClientInitializationException.class, () -> new GroupsClientImpl(
                "http://localhost:" + port + "/axis/services/GroupsServiceService?wsdl", "client-config.wsdd"));
    }

    @Test
    public void getsImmediatePersonMembers() throws Exception {
        // Without a type, the server answers with persons only, in the order the data file lists
        // them.
        assertEquals(Arrays.asList("alice", "bob"), client.getMembers("staff"));
    }

    @Test
    public void getsImmediateMembersByType() throws Exception {
        assertEquals(Arrays.asList("staff", "lab-users"), client.getMembers("everyone", GroupType.class));
        assertEquals(Arrays.asList("carol", "lab-pc1"), client.getMembers("lab-users", AnyType.class));
        assertEquals(Collections.singletonList("lab-pc1"), client.getMembers("lab-users", ComputerType.class));
        // A null type is expected to act like the untyped call, so only the person carol is
        // returned and the computer lab-pc1 is left out.
        assertEquals(Collections.singletonList("carol"), client.getMembers("lab-users", null));
    }

    @Test
    public void getsRootMembersOfNestedGroups() throws Exception {
        // Root members are gathered depth-first: everyone holds staff and lab-users, giving alice
        // and bob from staff, then carol from lab-users.
        assertEquals(Arrays.asList("alice", "bob", "carol"), client.getRootMembers("everyone"));
    }

    @Test
    public void getsRootMembersByType() throws Exception {
        assertEquals(Collections.singletonList("lab-pc1"), client.getRootMembers("everyone", ComputerType.class));
        // With any type, each nested group's own name comes just before its members, because the
        // server adds the group and only then descends into it.
        assertEquals(Arrays.asList("staff", "alice", "bob", "lab-users", "carol", "lab-pc1"),
                client.getRootMembers("everyone", AnyType.class));
        assertEquals(Arrays.asList("staff", "lab-users"), client.getRootMembers("everyone", GroupType.class));
        assertEquals(Arrays.asList("alice", "bob", "carol"), client.getRootMembers("everyone", PersonType.class));
    }

    @Test
    public void testsMembership() throws Exception {
        assertTrue(client.isMember("alice", "staff"));
        assertFalse(client.isMember("carol", "staff"));
        // carol is an immediate member only of lab-users, which is nested in everyone.
        assertTrue(client.isRootMember("carol", "everyone"));
        assertFalse(client.isRootMember("alice", "lab-users"));
    }

    @Test
    public void testsWhetherAGroupExists() throws Exception {
        assertTrue(client.groupExists("staff"));
        assertFalse(client.groupExists("no-such-group"));
    }

    @Test
    public void getsTheGroupsOfAMember() throws Exception {
        // Only groups that name alice directly are listed, in data-file order, so everyone, which
        // holds her only through staff, is absent.
        assertEquals(Arrays.asList("staff", "admins"), client.getGroups("alice"));
    }

    @Test
    public void getsTheTypeOfEachKind() throws Exception {
        assertTrue(client.getType("alice") instanceof PersonType);
        assertTrue(client.getType("staff") instanceof GroupType);
        assertTrue(client.getType("lab-pc1") instanceof ComputerType);
        assertTrue(client.getType("uits") instanceof OrganizationalUnitType);
        // The server answers an unknown name with an error code, and the client is expected to
        // raise an invalid-type exception for it.
        assertThrows(GroupsClientInvalidTypeException.class, () -> client.getType("nobody"));
    }

    @Test
    public void getsOrganizationalUnitMembersByType() throws Exception {
        // Lists the objects placed in the OU, not group members; a null type again means persons.
        assertEquals(Arrays.asList("alice", "bob"), client.getRootOrganizationalUnitMembers("uits", null));
        assertEquals(Arrays.asList("staff", "admins"), client.getRootOrganizationalUnitMembers("uits", GroupType.class));
        assertEquals(Collections.singletonList("lab-pc1"), client.getRootOrganizationalUnitMembers("labs", ComputerType.class));
        // labs is itself an OU placed in uits.
        assertEquals(Collections.singletonList("labs"),
                client.getRootOrganizationalUnitMembers("uits", OrganizationalUnitType.class));
        // A name that is not an OU gets a not-found marker from the server, which the client turns
        // into this exception.
        assertThrows(GroupsClientOUNotFoundException.class, () -> client.getRootOrganizationalUnitMembers("nowhere", null));
    }

    @Test
    public void createsAnEmptyGroup() throws Exception {
        // A group with no members is created with a null member list, which the server accepts.
        client.createGroup("created-empty");
        assertTrue(client.groupExists("created-empty"));
        assertEquals(Collections.emptyList(), client.getMembers("created-empty", AnyType.class));
    }

    @Test
    public void createsAGroupWithMembers() throws Exception {
        // Every member must already exist as an object, or the server refuses the whole creation.
        client.createGroup("created-full", Arrays.asList("alice", "lab-pc1"));
        assertEquals(Arrays.asList("alice", "lab-pc1"), client.getMembers("created-full", AnyType.class));
    }

    @Test
    public void addsMembers() throws Exception {
        client.createGroup("added-to");
        client.addMember("added-to", "alice");
        client.addMembers("added-to", Arrays.asList("bob", "staff"));
        // Members keep the order in which they were added, and a group such as staff can be a
        // member too.
        assertEquals(Arrays.asList("alice", "bob", "staff"), client.getMembers("added-to", AnyType.class));
    }

    @Test
    public void removesMembers() throws Exception {
        client.createGroup("removed-from", Arrays.asList("alice", "bob", "carol", "lab-pc1"));
        // Removal succeeds only when every name given is currently a member of the group.
        client.removeMember("removed-from", "bob");
        client.removeMembers("removed-from", Arrays.asList("alice", "lab-pc1"));
        assertEquals(Collections.singletonList("carol"), client.getMembers("removed-from", AnyType.class));
    }

    @Test
    public void removesAGroup() throws Exception {
        client.createGroup("removed");
        client.removeGroup("removed");
        assertFalse(client.groupExists("removed"));
    }

    @Test
    public void readsTheCryptoFile() {
        ClientBundleUtility.load("client-crypto.properties");
        // The value is read by the file's base name without ".properties", and only after load has
        // been called.
        assertEquals("groups-client", ClientBundleUtility.getValue("client-crypto", "keystore.alias"));
    }

    @Test
    public void decodesSingleAndEmptyReplies() throws Exception {
        // A reply with one name and a reply with no names must decode to a one-item list and an
        // empty list.
        assertEquals(Collections.singletonList("alice"), client.getMembers("admins"));
        assertEquals(Collections.emptyList(), client.getMembers("visitors"));
    }

    @Test
    public void unknownGroupOrMemberIsNotFound() {
        // Both the typed and untyped forms are expected to map the server's group-not-found reply
        // to the same exception.
        assertThrows(GroupsClientGroupNotFoundException.class, () -> client.getMembers("no-such-group"));
        assertThrows(GroupsClientGroupNotFoundException.class, () -> client.getMembers("no-such-group", GroupType.class));
        assertThrows(GroupsClientGroupNotFoundException.class, () -> client.getRootMembers("no-such-group"));
        assertThrows(GroupsClientGroupNotFoundException.class, () -> client.getRootMembers("no-such-group", AnyType.class));
        assertThrows(GroupsClientGroupNotFoundException.class, () -> client.removeGroup("no-such-group"));
        // An unknown member is expected to raise the group-not-found exception too, not a separate
        // user-level one.
        assertThrows(GroupsClientGroupNotFoundException.class, () -> client.getGroups("nobody"));
    }

    @Test
    public void refusedChangesThrow() {
        // Creating a name that already exists gets its own exception.
        assertThrows(GroupsClientGroupAlreadyExistsException.class, () -> client.createGroup("staff"));
        // An empty name and a missing target group get only a generic error code from the server,
        // so just the base exception type is expected.
        assertThrows(GroupsClientException.class, () -> client.createGroup(""));
        assertThrows(GroupsClientException.class, () -> client.addMember("no-such-group", "alice"));
    }
}
