package edu.iu.uis.osg.utilities;

import java.util.List;

/**
 * Helpers shared by the client.
 */
public class Utilities {

    /**
     * Copies a list of names into an array, as the service's operations take them.
     * @param list the names.
     * @return the names as an array.
     */
    public static String[] listToArray(List list) {
        return (String[]) list.toArray(new String[list.size()]);
    }
}
