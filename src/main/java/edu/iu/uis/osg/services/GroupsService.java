package edu.iu.uis.osg.services;

import edu.iu.uis.osg.client.exception.GroupsClientException;

import java.rmi.Remote;

public interface GroupsService extends Remote {

    /**
     * Generic good response.
     */
    public static final int OK = 0;

    /**
     * Generic error code.
     */
    public static final int GENERIC_ERROR = -1;

    /**
     * Error code.
     */
    public static final int NOT_APP_OR_ACTIVE = -2;

    /**
     * Error code.
     */
    public static final int GROUP_ALREADY_EXISTS = -3;

    /**
     * Error code.
     */
    public static final int GROUP_NOT_FOUND = -4;

    /**
     * Error code.
     */
    public static final int GROUP_DOES_NOT_EXIST = -5;

    /**
     * Error code.
     */
    public static final int ILLEGAL_CALL = -6;

    /**
     * Object type person.
     */
    public static final int PERSON_TYPE_CODE = 100;

    /**
     * Object type group.
     */
    public static final int GROUP_TYPE_CODE = 101;

    /**
     * Object type computer.
     */
    public static final int COMPUTER_TYPE_CODE = 102;

    /**
     * Object type ou.
     */
    public static final int ORGANIZATIONAL_UNIT_TYPE_CODE = 103;

    /**
     * Membership status: member.
     */
    public static final int MEMBER = 104;

    /**
     * Membership status: not a member.
     */
    public static final int NOT_MEMBER = 105;

    /**
     * Object type any.
     */
    public static final int ANY_TYPE_CODE = 106;
    
    /**
     * Retrieves an array of usernames from a given group.
     * @param groupName a valid group name.
     * @return the array of usernames.
     */
    public String[] getMembers(String groupName);

    /**
     * Retrieves an array of group members from a given group.
     * @param groupName a valid group name.
     * @return the array of group names.
     */
    public String[] getGroupMembers(String groupName);

    /**
     * Retrieves an array of computer members from a given group.
     * @param groupName a valid group name.
     * @return the array of computer names.
     */
    public String[] getComputerMembers(String groupName);

    /**
     * Retrieves an array of all members from a given group.
     * @param groupName a valid group name.
     * @return the array of member names.
     */
    public String[] getAnyMembers(String groupName);

    /**
     * Retrieves an array of usernames from a given group.
     * @param groupName a valid group name.
     * @return the array of usernames.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getRootMembers(String groupName) throws GroupsClientException;

    /**
     * Retrieves an array of group members from a given group.
     * @param groupName a valid group name.
     * @return the array of group names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getGroupRootMembers(String groupName) throws GroupsClientException;
    
    /**
     * Retrieves an array of computer members from a given group.
     * @param groupName a valid group name.
     * @return the array of computer names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getComputerRootMembers(String groupName) throws GroupsClientException;
    
    /**
     * Retrieves an array of all members from a given group.
     * @param groupName a valid group name.
     * @return the array of member names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getAnyRootMembers(String groupName) throws GroupsClientException;
    
    /**
     * Indicates if a user is a member of a given group.
     * @param userName a valid userId.
     * @param groupName a valid group name.
     * @return the membership result code.
     * @throws GroupsClientException if something bad happens.
     */
    public int isMember(String userName, String groupName) throws GroupsClientException;
    
    /**
     * Indicates if a user is a member of specified group(s) or one of its or their
     * subgroups.
     * @param userName a valid userId.
     * @param groupNames a valid group name.
     * @return the membership result code.
     * @throws GroupsClientException if something bad happens.
     */
    public int isRootMember(String userName, String groupNames) throws GroupsClientException;
    
    /**
     * Retrieves an array of group names that this user is a member of.
     * @param userName a valid username.
     * @return the array of group names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getGroups(String userName) throws GroupsClientException;

    /**
     * Retrieves an int indicating the object type.
     * @param membername the name for which to get the type.
     * @return an int representing the object type.
     * @throws GroupsClientException if something bad happens.
     */
    public int getType(String membername) throws GroupsClientException;

    /**
     * Retrieves an array of usernames from a given OU.
     * @param ouName the name of a valid OU.
     * @return the array of usernames.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getOrganizationalUnitMembers(String ouName) throws GroupsClientException;

    /**
     * Retrieves an array of group members from a given OU.
     * @param ouName the name of a valid OU.
     * @return the array of group names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getGroupOrganizationalUnitMembers(String ouName) throws GroupsClientException;

    /**
     * Retrieves an array of computer members from a given OU.
     * @param ouName the name of a valid OU.
     * @return the array of computer names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getComputerOrganizationalUnitMembers(String ouName) throws GroupsClientException;

    /**
     * Retrieves an array of OU members from a given OU.
     * @param ouName the name of a valid OU.
     * @return the array of OU names.
     * @throws GroupsClientException if something bad happens.
     */
    public String[] getOuOrganizationalUnitMembers(String ouName) throws GroupsClientException;

    /**
     * Checks if a group exists.
     * @param groupName the name of the group.
     * @return the result code.
     */
    public int groupExists(String groupName);

    /**
     * Creates a new empty group.
     * @param groupName the name of the new group.
     * @return the result code.
     */
    public int createGroup(String groupName);

    /**
     * Creates a new group, populated with elements of the given array.
     * @param groupName the name of the new group.
     * @param members the member list.
     * @return the result code.
     */
    public int createGroupWithMembers(String groupName, String[] members);

    /**
     * Adds a user to a group.
     * @param userID a user to be added to a group.
     * @param groupID the group of which to add the user.
     * @return the result code.
     */
    public int addMember(String userID, String groupID);

    /**
     * Adds a set of users to a group.
     * @param groupID the group of which to add the users.
     * @param userIDs an array of users to be added to a group.
     * @return the result code.
     */
    public int addMembers(String groupID, String[] userIDs);

    /**
     * Removes a member from the selected group.
     * @param userID the userID to be removed.
     * @param groupID the group to remove the user from.
     * @return the result code.
     */
    public int removeMember(String userID, String groupID);

    /**
     * Removes a set of users from the specified group.
     * @param groupID the group to remove the users from.
     * @param userIDs an array of users to be removed.
     * @return the result code.
     */
    public int removeMembers(String groupID, String[] userIDs);

    /**
     * Removes a group from the system.
     * @param groupID the group to remove.
     * @return the result code.
     */
    public int removeGroup(String groupID);
}
