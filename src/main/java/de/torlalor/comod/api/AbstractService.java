/*
 * Abstract base for services that is also an Observable, so monitors can watch it; subclasses
 * supply execution, their property set and a name.
 */
package de.torlalor.comod.api;

import de.torlalor.comod.event.ServiceListener;
import de.torlalor.comod.property.PropertySet;

import java.util.Observable;

public abstract class AbstractService extends Observable implements
        Service {

    public abstract void execute(Request request, Response response);

    public void addServiceListener(ServiceListener listener){

    }

    public abstract PropertySet getProperties();

    public abstract String getServiceName();

}
