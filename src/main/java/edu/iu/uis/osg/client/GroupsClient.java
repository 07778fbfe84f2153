package edu.iu.uis.osg.client;

import edu.iu.uis.osg.client.exception.GroupsClientException;
import edu.iu.uis.osg.client.types.ObjectType;

import java.util.List;

/**
 * <p>
 * Client API for interacting with the authorization system to access
 * group data.
 * </p><p>
 * Use {@link edu.iu.uis.osg.client.types.ObjectType} for the types of
 * objects in order to query and create group hierarchies.
 * </p>
 */

public interface GroupsClient {
    
    /**
     * Gets all immediate member names of this group.
     * @param groupName is the name of the group whose membership should be
     * queried.
     * @return a list of names.
     * @throws GroupsClientException if an error occurs.
     */
    public List getMembers(String groupName)
        throws GroupsClientException;

    /**
     * Gets all immediate member names of the type specified by
     * <code>memberType</code> in this group.
     * @param groupName is the name of the group whose membership should be
     * queried.
     * @param memberType is the type of the members to query.
     * @return a list of names.
     * @throws GroupsClientException if an error occurs.
     */
    public List getMembers(
        String groupName, Class memberType) throws GroupsClientException;

    /**
     * Gets all root member names in this group.
     * @param groupName is the name of the group whose membership should be
     * queried.
     * @return a list of names.
     * @throws GroupsClientException if an error occurs.
     */
    public List getRootMembers(String groupName)
        throws GroupsClientException;

    /**
     * Gets all root members with type <code>memberType</code> in this group.
     * @param groupName is the name of the group whose membership should be
     * queried.
     * @param memberType is the type of the members to query.
     * @return a list of names.
     * @throws GroupsClientException if an error occurs.
     */
    public List getRootMembers(
        String groupName, Class memberType) throws GroupsClientException;

    /**
     * Tests for membership recursively. If the member is in the
     * provided group or a subgroup of the group, the test will pass.
     * @param memberName is the name of the member to be
     *     tested for membership in the group specified by
     *     <code>isMemberOf</code>.
     * @param isMemberOf is the name of the group whose membership should be
     * tested.
     * @return whether the member represented by <code>memberName</code> is a
     *     member of the group represented by
     *     <code>isMemberOf</code>.
     * @throws GroupsClientException if an error occurs.
     */
    public boolean isMember(
        String memberName, String isMemberOf) throws GroupsClientException;

    /**
     * Tests whether the group with a name identified by
     * <code>groupName</code> exists.
     * @param groupName is the name of the group to be tested for existence.
     * @return whether the group exists.
     * @throws GroupsClientException if an error occurs.
     */
    public boolean groupExists(String groupName) throws GroupsClientException;

    /**
     * Tests for root membership in a group.
     * @param memberName is the name of the member to be
     *     tested for membership in the group specified by
     *     <code>isMemberOf</code>.
     * @param isMemberOf is the name of the group whose membership should be
     * tested.
     * @return whether member is a member of the group.
     * @throws GroupsClientException if an error occurs.
     */
    public boolean isRootMember(
        String memberName, String isMemberOf) throws GroupsClientException;

    /**
     * Gets the names of the groups the member belongs to.
     * @param memberName is the name of the member.
     * @return a list of names.
     * @throws GroupsClientException if an error occurs.
     */
    public List getGroups(String memberName)
        throws GroupsClientException;

    /**
     * Gets the type, if any, of the specified object.
     * @param name the name of the object.
     * @return the type of the specified object.
     * @throws GroupsClientException if an error occurs.
     */
    public ObjectType getType(String name) throws GroupsClientException;
    
    /**
    * Retrieves root members of an organizational unit by their type.
    *
    * @param organizationalUnitName is the name of the organizational unit
    *     whose member names are to be retrieved, of type 
    *     java.lang.String.
    * @param memberType is the type of the members to be retrieved.
    * @return the members of the organizational unit.
    * @exception GroupsClientException if an error occurs.
    */
    public List getRootOrganizationalUnitMembers(
        String organizationalUnitName, Class memberType)
        throws GroupsClientException;    

    /**
     * Creates a group with no members.
     * @param groupName is the name of the group to be created, of type
     * java.lang.String.
     * @exception GroupsClientException if an error occurs.
     */   
    public void createGroup(String groupName)
        throws GroupsClientException;

    /**
     * Creates a group with a set of members.
     * @param groupName is the name of the group to be created, of type
     * java.lang.String.
     * @param memberNames are names of members to add.
     * @exception GroupsClientException if an error occurs.
     */   
    public void createGroup(String groupName, List memberNames)
        throws GroupsClientException;

    /**
     * Adds a member to a group.
     * @param groupName is the name of the group to which you want to add a 
     * member, of type
     * java.lang.String.
     * @param memberName is the name of the member to add, of type java.lang.String.
     * @throws GroupsClientException if an error occurs.
     */
    public void addMember(String groupName, String memberName)
        throws GroupsClientException;

    /**
     * Adds members to a group.
     * @param groupName is the name of the group to which you want to add 
     * members, of type
     * java.lang.String.
     * @param memberNames are names of members to add.
     * @throws GroupsClientException if an error occurs.
     */
    public void addMembers(String groupName, List memberNames)
        throws GroupsClientException;
   
    /**
     * Removes a member from a group.
     * @param groupName is the name of the group from which you want to remove 
     * a member, of type
     * java.lang.String.
     * @param memberName is the name of the member to remove, of type java.lang.String.
     * @throws GroupsClientException if an error occurs.
     */
    public void removeMember(String groupName, String memberName)
        throws GroupsClientException;
    
    /**
     * Removes members from a group.
     * @param groupName is the name of the group from which you want to remove 
     * members, of type
     * java.lang.String.
     * @param memberNames are names of members to remove.
     * @throws GroupsClientException if an error occurs.
     */
    public void removeMembers(String groupName, List memberNames)
        throws GroupsClientException;    

    /**
     * Removes a group.
     * @param groupName is the group name to be removed, of type
     * java.lang.String.
     * @throws GroupsClientException if an error occurs.
     */
    public void removeGroup(String groupName)
        throws GroupsClientException;    

}
