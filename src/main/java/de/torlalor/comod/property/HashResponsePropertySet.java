package de.torlalor.comod.property;

/**
 * This class implements a hash map based property set that accepts {@link ResponseProperty} values.
 * 
 */

public class HashResponsePropertySet extends HashPropertySet implements ResponsePropertySet {

	/**
	 * Constructs a response attribute set that is initially empty.
	 */
	public HashResponsePropertySet() {
		// Category-keyed entries must implement ResponseProperty or add throws ClassCastException;
		// name-keyed generic entries skip this check.
		super(responsePropertyClass == null ? (responsePropertyClass = classForName("de.torlalor.comod.property.ResponseProperty"))
				        : responsePropertyClass);
	}
	
	static Class responsePropertyClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
