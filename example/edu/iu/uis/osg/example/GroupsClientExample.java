package edu.iu.uis.osg.example;

import edu.iu.uis.osg.client.GroupsClient;
import edu.iu.uis.osg.client.GroupsClientImpl;
import edu.iu.uis.osg.client.types.ComputerType;

/**
 * A caller of the library: connects to the WSDL URL given as its argument and prints what the
 * server answers for the groups of stubs/groups.txt.
 */
public class GroupsClientExample {

    public static void main(String[] args) throws Exception {
        GroupsClient client = new GroupsClientImpl(args[0], "client-config.wsdd");
        System.out.println("members of staff: " + client.getMembers("staff"));
        System.out.println("persons in everyone and its groups: " + client.getRootMembers("everyone"));
        System.out.println("computers in lab-users: " + client.getMembers("lab-users", ComputerType.class));
        System.out.println("is carol a member of everyone: " + client.isMember("carol", "everyone"));
        System.out.println("groups of alice: " + client.getGroups("alice"));
        System.out.println("types of alice, staff, lab-pc1, uits: " + client.getType("alice") + ", "
                + client.getType("staff") + ", " + client.getType("lab-pc1") + ", " + client.getType("uits"));
    }
}
