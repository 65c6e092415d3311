package de.torlalor.comod.property;

/**
 * Interface JobPropertySet defines a set of job attributes.
 * 
 *
 */
public interface JobPropertySet extends PropertySet {

}
