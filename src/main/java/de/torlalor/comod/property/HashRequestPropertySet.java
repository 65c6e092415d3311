package de.torlalor.comod.property;

/**
 * This class implements a hash map based property set that accepts {@link RequestProperty} values.
 * 
 */

public class HashRequestPropertySet extends HashPropertySet implements RequestPropertySet {
	/**
	 * Constructs a service attribute set that is initially empty.
	 */
	public HashRequestPropertySet() {

		// Category-keyed entries must implement RequestProperty or add throws ClassCastException;
		// name-keyed generic entries skip this check.
		super(requestPropertyClass == null ? (requestPropertyClass = classForName("de.torlalor.comod.property.RequestProperty"))
		        : requestPropertyClass);
	}

	static Class requestPropertyClass;
	
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
