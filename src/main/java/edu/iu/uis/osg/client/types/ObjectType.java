/*
 * Declares no methods, so callers typed to it get only Object methods like toString.
 */
package edu.iu.uis.osg.client.types;

public interface ObjectType {
}
