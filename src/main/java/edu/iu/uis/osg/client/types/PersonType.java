/*
 * Stateless ObjectType marker whose only behavior is returning the label Person from toString.
 */
package edu.iu.uis.osg.client.types;

public class PersonType implements ObjectType {

    /**
     * Default constructor.
     */
    public PersonType() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        return "Person";
    }
}
