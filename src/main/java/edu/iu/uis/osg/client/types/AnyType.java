/*
 * Stateless ObjectType marker whose only behavior is returning the label Any from toString.
 */
package edu.iu.uis.osg.client.types;

public class AnyType implements ObjectType {

    /**
     * Default constructor.
     */
    public AnyType() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        return "Any";
    }
}
