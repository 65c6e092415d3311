/*
 * Marker listener type with no callbacks, taken by AbstractService.addServiceListener.
 */
package de.torlalor.comod.event;

import java.util.EventListener;

public interface ServiceListener extends EventListener 
{


}
