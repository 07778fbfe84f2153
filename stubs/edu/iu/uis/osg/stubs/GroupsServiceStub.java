package edu.iu.uis.osg.stubs;

import edu.iu.uis.osg.services.GroupsService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Groups server: an in-memory directory of persons, computers, organizational
 * units and groups, loaded from a plain-text data file (see groups.txt) and changed by the calls.
 * Axis keeps one object of it (scope "application"), whose lock serves every request.
 */
public class GroupsServiceStub implements GroupsService {

    private static final String GROUP_NOT_FOUND = "<GROUP_NOT_FOUND>";
    private static final String USER_NOT_FOUND = "<USER_NOT_FOUND>";
    private static final String OU_NOT_FOUND = "<OU_NOT_FOUND>";

    /** Type code of every object, by name. */
    private static Map<String, Integer> types;

    /** The OU each object is placed in, by name. */
    private static Map<String, String> placedIn;

    /** The immediate members of each group, by group name. */
    private static Map<String, Set<String>> groups;

    /**
     * Loads the directory from a data file, replacing the one held.
     * @param dataFile lines of "kind name ou [members...]", # starting a comment.
     * @throws IOException if the file cannot be read.
     */
    static synchronized void load(String dataFile) throws IOException {
        Map<String, Integer> codes = new HashMap<String, Integer>();
        codes.put("person", PERSON_TYPE_CODE);
        codes.put("group", GROUP_TYPE_CODE);
        codes.put("computer", COMPUTER_TYPE_CODE);
        codes.put("ou", ORGANIZATIONAL_UNIT_TYPE_CODE);
        types = new LinkedHashMap<String, Integer>();
        placedIn = new HashMap<String, String>();
        groups = new LinkedHashMap<String, Set<String>>();
        BufferedReader reader = new BufferedReader(new FileReader(dataFile));
        try {
            for (String line; (line = reader.readLine()) != null;) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length < 3 || fields[0].startsWith("#")) {
                    continue;
                }
                Integer code = codes.get(fields[0]);
                if (code == null) {
                    throw new IOException("Unknown kind in " + dataFile + ": " + line);
                }
                types.put(fields[1], code);
                placedIn.put(fields[1], fields[2]);
                if (code == GROUP_TYPE_CODE) {
                    groups.put(fields[1], new LinkedHashSet<String>(Arrays.asList(fields).subList(3, fields.length)));
                }
            }
        } finally {
            reader.close();
        }
    }

    /**
     * Lists the names of one type among a group's immediate members, or also among the members of
     * every group nested in it.
     */
    private String[] members(String groupName, int typeCode, boolean root) {
        if (!groups.containsKey(groupName)) {
            return new String[] { GROUP_NOT_FOUND };
        }
        Set<String> found = new LinkedHashSet<String>();
        collect(groupName, root, found, new LinkedHashSet<String>());
        List<String> names = new ArrayList<String>();
        for (String name : found) {
            if (typeCode == ANY_TYPE_CODE || types.get(name) == typeCode) {
                names.add(name);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    private void collect(String groupName, boolean root, Set<String> found, Set<String> visited) {
        if (!visited.add(groupName)) {
            return;
        }
        for (String member : groups.get(groupName)) {
            found.add(member);
            if (root && groups.containsKey(member)) {
                collect(member, root, found, visited);
            }
        }
    }

    private String[] placed(String ouName, int typeCode) {
        if (!Integer.valueOf(ORGANIZATIONAL_UNIT_TYPE_CODE).equals(types.get(ouName))) {
            return new String[] { OU_NOT_FOUND };
        }
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, Integer> object : types.entrySet()) {
            if (object.getValue() == typeCode && ouName.equals(placedIn.get(object.getKey()))) {
                names.add(object.getKey());
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /** Whether every name, if any are given, is among the names held. */
    private boolean allIn(String[] names, Collection<String> held) {
        return names == null || held.containsAll(Arrays.asList(names));
    }

    public synchronized String[] getMembers(String groupName) {
        return members(groupName, PERSON_TYPE_CODE, false);
    }

    public synchronized String[] getGroupMembers(String groupName) {
        return members(groupName, GROUP_TYPE_CODE, false);
    }

    public synchronized String[] getComputerMembers(String groupName) {
        return members(groupName, COMPUTER_TYPE_CODE, false);
    }

    public synchronized String[] getAnyMembers(String groupName) {
        return members(groupName, ANY_TYPE_CODE, false);
    }

    public synchronized String[] getRootMembers(String groupName) {
        return members(groupName, PERSON_TYPE_CODE, true);
    }

    public synchronized String[] getGroupRootMembers(String groupName) {
        return members(groupName, GROUP_TYPE_CODE, true);
    }

    public synchronized String[] getComputerRootMembers(String groupName) {
        return members(groupName, COMPUTER_TYPE_CODE, true);
    }

    public synchronized String[] getAnyRootMembers(String groupName) {
        return members(groupName, ANY_TYPE_CODE, true);
    }

    public synchronized int isMember(String userName, String groupName) {
        return isRootMember(userName, groupName);
    }

    public synchronized int isRootMember(String userName, String groupNames) {
        return groups.containsKey(groupNames)
                && Arrays.asList(getAnyRootMembers(groupNames)).contains(userName) ? MEMBER : NOT_MEMBER;
    }

    public synchronized String[] getGroups(String userName) {
        if (!types.containsKey(userName)) {
            return new String[] { USER_NOT_FOUND };
        }
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, Set<String>> group : groups.entrySet()) {
            if (group.getValue().contains(userName)) {
                names.add(group.getKey());
            }
        }
        return names.toArray(new String[names.size()]);
    }

    public synchronized int getType(String membername) {
        Integer code = types.get(membername);
        return code == null ? GENERIC_ERROR : code;
    }

    public synchronized String[] getOrganizationalUnitMembers(String ouName) {
        return placed(ouName, PERSON_TYPE_CODE);
    }

    public synchronized String[] getGroupOrganizationalUnitMembers(String ouName) {
        return placed(ouName, GROUP_TYPE_CODE);
    }

    public synchronized String[] getComputerOrganizationalUnitMembers(String ouName) {
        return placed(ouName, COMPUTER_TYPE_CODE);
    }

    public synchronized String[] getOuOrganizationalUnitMembers(String ouName) {
        return placed(ouName, ORGANIZATIONAL_UNIT_TYPE_CODE);
    }

    public synchronized int groupExists(String groupName) {
        return groups.containsKey(groupName) ? GROUP_ALREADY_EXISTS : GROUP_DOES_NOT_EXIST;
    }

    public synchronized int createGroup(String groupName) {
        return createGroupWithMembers(groupName, null);
    }

    public synchronized int createGroupWithMembers(String groupName, String[] members) {
        if (groupName == null || groupName.length() == 0 || !allIn(members, types.keySet())) {
            return GENERIC_ERROR;
        } else if (types.containsKey(groupName)) {
            return GROUP_ALREADY_EXISTS;
        }
        types.put(groupName, GROUP_TYPE_CODE);
        groups.put(groupName, new LinkedHashSet<String>());
        return addMembers(groupName, members);
    }

    public synchronized int addMember(String userID, String groupID) {
        return addMembers(groupID, new String[] { userID });
    }

    public synchronized int addMembers(String groupID, String[] userIDs) {
        if (!groups.containsKey(groupID) || !allIn(userIDs, types.keySet())) {
            return GENERIC_ERROR;
        }
        if (userIDs != null) {
            groups.get(groupID).addAll(Arrays.asList(userIDs));
        }
        return OK;
    }

    public synchronized int removeMember(String userID, String groupID) {
        return removeMembers(groupID, new String[] { userID });
    }

    public synchronized int removeMembers(String groupID, String[] userIDs) {
        if (!groups.containsKey(groupID) || !allIn(userIDs, groups.get(groupID))) {
            return GENERIC_ERROR;
        }
        if (userIDs != null) {
            groups.get(groupID).removeAll(Arrays.asList(userIDs));
        }
        return OK;
    }

    public synchronized int removeGroup(String groupID) {
        if (groups.remove(groupID) == null) {
            return GROUP_DOES_NOT_EXIST;
        }
        types.remove(groupID);
        placedIn.remove(groupID);
        for (Set<String> members : groups.values()) {
            members.remove(groupID);
        }
        return OK;
    }
}
