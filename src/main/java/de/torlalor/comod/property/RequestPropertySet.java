package de.torlalor.comod.property;

/**
 * Interface RequestPropertySet defines a set of service attributes.
 * 
 *
 */
 
public interface RequestPropertySet extends PropertySet {

}
