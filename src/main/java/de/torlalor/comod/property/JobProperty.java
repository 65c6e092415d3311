/*
 * Marker subtype of Property that a HashJobPropertySet accepts.
 */
package de.torlalor.comod.property;

public interface JobProperty extends Property {

}
