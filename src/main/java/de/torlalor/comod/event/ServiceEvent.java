/*
 * Event object that carries only the source that raised it.
 */
package de.torlalor.comod.event;

import java.util.EventObject;

public class ServiceEvent extends EventObject {
    public ServiceEvent( Object object ) {
        super( object );
    }
}
