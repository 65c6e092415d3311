package de.torlalor.comod.property;

import java.io.Serializable;
import java.util.Objects;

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

    /**
     * Equal to an object of the same class holding an equal value, null equal to null.
     */
    public boolean equals(Object object) {
        return object != null && object.getClass() == getClass()
                && Objects.equals(m_Value, ((StringSyntax) object).m_Value);
    }

    public int hashCode() {
        return Objects.hashCode(m_Value);
    }
}
