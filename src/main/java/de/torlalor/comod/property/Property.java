/*
 * Named, categorized, described value; its category decides how property sets key it.
 */
package de.torlalor.comod.property;

public interface Property {
    public String getName();
    public Class getCategory();
    public String getDescription();
}
