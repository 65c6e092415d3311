package de.torlalor.comod.api;

import de.torlalor.comod.property.HashResponsePropertySet;

/**
 * The Class Response stores the result data of a service execution.
 */
public class Response extends HashResponsePropertySet {
    /**
     * Package-private with no getter here, so only de.torlalor.comod.api code reads it.
     */
    Object m_ResponseBody;
    
    public void setBody(Object body) {
        this.m_ResponseBody = body;
    }
}
