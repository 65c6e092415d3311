package de.torlalor.comod.api;

import de.torlalor.comod.property.HashRequestPropertySet;

/**
 * The Class Request provides the data that is needed to execute a
 * service.
 */
public class Request extends HashRequestPropertySet {
}
