/*
 * Stateless ObjectType marker whose only behavior is returning the label Computer from toString.
 */
package edu.iu.uis.osg.client.types;

public class ComputerType implements ObjectType {

    /**
     * Default constructor.
     */
    public ComputerType() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        return "Computer";
    }
}
