/*
 * Stateless ObjectType marker whose only behavior is returning the label Group from toString.
 */
package edu.iu.uis.osg.client.types;

public class GroupType implements ObjectType {

    /**
     * Default constructor.
     */
    public GroupType() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        return "Group";
    }
}
