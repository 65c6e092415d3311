/*
 * Wraps a Boolean value; toString throws NullPointerException when the wrapped value is null.
 */
package de.torlalor.comod.property;

public class BooleanSyntax {
    Boolean m_Value;

    public BooleanSyntax(Boolean value) { 
        m_Value = value;
    }

    public Boolean getValue() {
        return m_Value;
    }
    
    public String toString() {
        return m_Value.toString();
    }
}
