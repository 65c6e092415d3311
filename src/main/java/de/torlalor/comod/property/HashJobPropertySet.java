package de.torlalor.comod.property;

/**
 * This class implements a hash map based property set that accepts {@link JobProperty} values.
 * 
 */

public class HashJobPropertySet extends HashPropertySet implements JobPropertySet {

  /**
   * Constructs a job attribute set that is initially empty.
   */
  public HashJobPropertySet() {
    // Category-keyed entries must implement JobProperty; the Class lookup is cached in
    // jobPropertyClass after first use.
    super(jobPropertyClass == null ? (jobPropertyClass = classForName("de.torlalor.comod.property.JobProperty"))
            : jobPropertyClass);
  }

  static Class jobPropertyClass;

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
