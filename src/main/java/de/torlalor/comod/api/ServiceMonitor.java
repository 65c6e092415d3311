/*
 * Observer contract for notifications from observable services such as AbstractService.
 */
package de.torlalor.comod.api;

import java.util.Observable;
import java.util.Observer;

public interface ServiceMonitor extends Observer {
    public void update(Observable observable, Object object);
}
