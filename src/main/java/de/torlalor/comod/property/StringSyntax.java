package de.torlalor.comod.property;

import java.io.Serializable;

/**
 * toString returns the raw value, so it returns null when constructed with null.
 */
public abstract class StringSyntax implements Serializable {
    String m_Value;
    protected StringSyntax(String value) {
        m_Value = value;
    }
    
    public String getValue() {
        return m_Value;
    }
    
    public String toString() {
        return m_Value;
    }
}
