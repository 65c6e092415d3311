package de.torlalor.comod.api;

import de.torlalor.comod.property.HashResponsePropertySet;

/**
 * The Class Response stores the result data of a service execution.
 */
public class Response extends HashResponsePropertySet {
    /**
     * The body that a service sets; the caller reads it with getBody.
     */
    Object m_ResponseBody;
    
    public void setBody(Object body) {
        this.m_ResponseBody = body;
    }

    public Object getBody() {
        return m_ResponseBody;
    }
}
