/*
 * Marker subtype of Property that a Response's property set accepts.
 */
package de.torlalor.comod.property;

public interface ResponseProperty extends Property {

}
