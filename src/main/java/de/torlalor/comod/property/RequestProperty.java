/*
 * Marker subtype of Property that a Request's property set accepts.
 */
package de.torlalor.comod.property;

public interface RequestProperty extends Property {

}
