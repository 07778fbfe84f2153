/*
 * Stateless ObjectType marker whose only behavior is returning the two-word label Organizational
 * Unit from toString.
 */
package edu.iu.uis.osg.client.types;

public class OrganizationalUnitType implements ObjectType {

    /**
     * Default constructor.
     */
    public OrganizationalUnitType() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        return "Organizational Unit";
    }
}
