/*
 * Stores properties in two hash maps: one keyed by category for ordinary properties, one keyed by
 * name for properties whose category is GenericProperty or a supertype of it. Each constructor
 * fixes the interface that category-keyed values must implement, and subclasses narrow it, for
 * example to RequestProperty. Size, toArray, equals and hashCode combine both maps. The maps are
 * transient, so serialization writes the properties one by one and deserialization rebuilds the
 * maps through add, applying the same routing and checks again.
 */
package de.torlalor.comod.property;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public class HashPropertySet implements PropertySet, Serializable {

	PropertyChangeSupport m_propertyChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Type each category-keyed value must be an instance of; generic properties skip this check.
	 */
	private Class myInterface;

	/**
	 * Rebuilt in readObject; propMap holds at most one property per category, genericMap one per
	 * name.
	 */
	private transient HashMap propMap;
	private transient HashMap genericMap;

	/**
	 * Default fields go first, then a count and each property; every property must be serializable
	 * or writing fails with NotSerializableException.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		Property[] properties = toArray();
		stream.writeInt(properties.length);
		for (int i = 0; i < properties.length; i++) {
			stream.writeObject(properties[i]);
		}
	}

	private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
		stream.defaultReadObject();
		// Transient maps come back null, so they are recreated before add runs.
		propMap = new HashMap();
		genericMap = new HashMap();
		int count = stream.readInt();
		for (int i = 0; i < count; i++) {
			this.add((Property) stream.readObject());
		}
	}

	/**
	 * Creates a new, empty attribute set.
	 */

	public HashPropertySet() {
		// Property's Class is looked up once and cached in propertyClass; classForName turns a
		// missing class into NoClassDefFoundError.
		this(propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property"))
		        : propertyClass);
	}

	public HashPropertySet(Property property) {
		this(property, propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property"))
		        : propertyClass);
	}

	/**
	 * Creates a new attribute set containing the given attributes.
	 * 
	 * @param properties
	 *            Array of attributes, or null if none.
	 * 
	 * 
	 * @exception NullPointerException
	 *                if any element in {@code properties} is null.
	 */

	public HashPropertySet(Property[] properties) {
		this(properties, propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property"))
		        : propertyClass);
	}

	/**
	 * Creates a new attribute set whose contents are copied from the given
	 * attribute set.
	 * 
	 * @param properties
	 *            The attribute set to copy from, or null if none.
	 * 
	 * 
	 * @exception NullPointerException
	 *                if any element in {@code properties} is null.
	 */

	public HashPropertySet(PropertySet properties) {
		this(properties, propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property"))
		        : propertyClass);
	}

	static Class propertyClass;
	static Class genericPropertyClass;

	protected HashPropertySet(Class anInterface) {

		propMap = new HashMap();
		genericMap = new HashMap();
		if (anInterface == null) {
			throw new NullPointerException("null interface");
		}
		myInterface = anInterface;
	}

	protected HashPropertySet(Property property, Class anInterface) {
		propMap = new HashMap();
		genericMap = new HashMap();
		if (anInterface == null) {
			throw new NullPointerException("null interface");
		}
		myInterface = anInterface;
		add(property);
	}

	protected HashPropertySet(Property[] properties, Class anInterface) {
		propMap = new HashMap();
		genericMap = new HashMap();
		if (anInterface == null) {
			throw new NullPointerException("null interface");
		}
		myInterface = anInterface;
		// A null array counts as empty; a null element throws from add.
		int count = properties == null ? 0 : properties.length;
		for (int i = 0; i < count; i++) {
			this.add(properties[i]);
		}

	}

	protected HashPropertySet(PropertySet properties, Class anInterface) {
		propMap = new HashMap();
		genericMap = new HashMap();
		myInterface = anInterface;
		// A null set yields an empty copy; elements go through add, so they are rechecked against
		// anInterface.
		if (properties != null) {
			Property[] propertiesArr = properties.toArray();
			int count = propertiesArr == null ? 0 : propertiesArr.length;
			for (int i = 0; i < count; i++) {
				this.add(propertiesArr[i]);
			}
		}
	}

	/**
	 * Searches only category-keyed properties; a category that is not a Property subtype throws
	 * ClassCastException, and null throws NullPointerException from isAssignableFrom.
	 */
	public Property get(Class p_category) {
		return (Property) propMap.get(PropertySetUtilities.verifyPropertyCategory(p_category,
		        propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property")) : propertyClass));
	}

	/**
	 * Searches only name-keyed generic properties.
	 */
	public Property get(String p_name) {
		return (Property) genericMap.get(p_name);
	}

	/**
	 * Replaces any property under the same key and returns false only when an equal property was
	 * already stored: adding P twice returns true, then false. A null property throws
	 * NullPointerException.
	 */
	public boolean add(Property property) {
		Object result = null;
		// isAssignableFrom runs in this direction, so a category equal to GenericProperty or any
		// of its supertypes routes by name.
		if (property.getCategory().isAssignableFrom(
		        genericPropertyClass == null ? (genericPropertyClass = classForName("de.torlalor.comod.property.standard.GenericProperty"))
		                : genericPropertyClass)) {
			result = genericMap.put(property.getName(), property);
		} else {
			// verifyPropertyValue throws ClassCastException before put runs, so a property of the
			// wrong interface leaves the set unchanged.
			result = propMap.put(property.getCategory(), PropertySetUtilities.verifyPropertyValue(property, myInterface));
		}
		return !property.equals(result);
	}

	/**
	 * Considers only category-keyed entries; null returns false and a non-Property category throws
	 * ClassCastException.
	 */
	public boolean remove(Class p_category) {
		return !(p_category == null || PropertySetUtilities.verifyPropertyCategory(p_category,
		        propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property")) : propertyClass) == null || propMap
		        .remove(p_category) == null);
	}

	public boolean remove(Property property) {
		// Removes by category first and tries the name map only if nothing was stored under that
		// category; the stored entry goes even if it differs from the argument.
		return !(property == null || (propMap.remove(property.getCategory()) == null && genericMap.remove(property.getName()) == null));
	}

	public boolean containsKey(Class p_category) {
		return !(p_category == null || PropertySetUtilities.verifyPropertyCategory(p_category,
		        propertyClass == null ? (propertyClass = classForName("de.torlalor.comod.property.Property")) : propertyClass) == null || propMap
		        .get(p_category) == null);
	}

	public boolean containsKey(String p_name) {
		return !(p_name == null || genericMap.get(p_name) == null);
	}

	/**
	 * True only when the entry stored under the property's category or name equals it, not merely
	 * shares the key.
	 */
	public boolean containsValue(Property property) {
		return (property != null && property instanceof Property
		        && (property.equals(propMap.get(property.getCategory())) || property.equals(genericMap.get(property.getName()))));
	}

	/**
	 * True if any add changed the set; a failing add stops the loop and keeps earlier additions.
	 */
	public boolean addAll(PropertySet properties) {
		Property[] attributes = properties.toArray();
		boolean result = false;
		for (int i = 0; i < attributes.length; i++) {
			result = this.add(attributes[i]) ? true : result;
		}
		return result;
	}

	public int size() {
		return propMap.size() + genericMap.size();
	}

	/**
	 * Category-keyed properties fill the front and generic ones follow from index propMap.size():
	 * with two of the first kind and one generic, the generic one lands at index 2.
	 */
	public Property[] toArray() {
		Property[] propertiesArr = new Property[this.size()];
		propMap.values().toArray(propertiesArr);
		Property[] anArray = new Property[genericMap.size()];
		genericMap.values().toArray(anArray);
		System.arraycopy(anArray, 0, propertiesArr, propMap.size(), anArray.length);
		return propertiesArr;
	}

	public void clear() {
		propMap.clear();
		genericMap.clear();
	}

	public boolean isEmpty() {
		return propMap.isEmpty() && genericMap.isEmpty();
	}

	/**
	 * Compares the specified object with this object for equality. Returns true
	 * if the given object is also a PropertySet of the same size and it
	 * {@link PropertySet#containsValue contains} every attribute of this set.
	 * 
	 * @param obj
	 *            Object to compare this attribute set against.
	 * 
	 * @return true if the given object is equal to this object. false
	 *         otherwise.
	 */

	public boolean equals(Object obj) {
		// Compares with any PropertySet, including the view wrappers, by size and by containsValue
		// on each element.
		Property[] attributes;
		if (obj == null || !(obj instanceof PropertySet)) {
			return false;
		}
		PropertySet aset = (PropertySet) obj;
		if (aset.size() != this.size()) {
			return false;
		}
		attributes = this.toArray();
		for (int i = 0; i < attributes.length; i++) {
			if (!aset.containsValue(attributes[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns a hash code value for this object. The hash code is just the sum
	 * of the hash codes of the elements in the attribute set.
	 * 
	 * @return Hash code value for this object.
	 */

	public int hashCode() {
		// Order-independent sum, wrapping on overflow, so equal sets hash alike whatever their map
		// order.
		int sum = 0;
		Property[] attributes = this.toArray();
		for (int i = 0; i < attributes.length; i++) {
			sum += attributes[i].hashCode();
		}
		return sum;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (m_propertyChangeSupport != null) {
			m_propertyChangeSupport.addPropertyChangeListener(listener);
		}
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		if (m_propertyChangeSupport != null) {
			m_propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (m_propertyChangeSupport != null) {
			m_propertyChangeSupport.removePropertyChangeListener(listener);
		}
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		if (m_propertyChangeSupport != null) {
			m_propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
		}
	}

	/**
	 * Listeners hear only explicit calls; add, remove and clear fire nothing, and
	 * PropertyChangeSupport skips equal non-null old and new values.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		m_propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
