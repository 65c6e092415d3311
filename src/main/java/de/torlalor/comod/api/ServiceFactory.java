package de.torlalor.comod.api;

/**
 * Find a service by its name.
 *
 * The ServiceFactory first looks for a system property of that name
 * and then for a
 * 
 * META-INF/services/<serviceName> file
 * 
 * that points to the class name of a service.
 */
public class ServiceFactory {

  ServiceFactory() {

  }

  /**
   * Throws ClassCastException when the located provider does not implement Service.
   */
  public static Service newInstance(String serviceName) {
    return (Service) FactoryFinder.find(serviceName);
  }

}
