package de.torlalor.comod.property;

/**
 * Interface ResponsePropertySet defines a set of response attributes.
 * 
 *
 */

public interface ResponsePropertySet extends PropertySet {

}
