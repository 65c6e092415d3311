package de.torlalor.comod.property;

/**
 * Interface PropertySet defines a group (set) of attributes.
 * 
 * 
 */

public interface PropertySet {

	/**
	 * Returns the attribute in this set whose category (class) is the specified
	 * category (class). Only one attribute is allowed from each category.
	 * 
	 * @param category
	 *            Attribute category of the attribute to return. Must be a
	 *            subinterface of Property.
	 * 
	 * @return The attribute requested, or null if the given set does not
	 *         contain that attribute.
	 * 
	 * @exception ClassCastException
	 *                if
	 *                <CODE>category</CODE> is not a subinterface of Property,
	 */

	public Property get(Class category);

	/**
	 * Adds the attribute to this set, replacing any attribute of the same
	 * category. The category is returned by the
	 * <CODE>getCategory()</CODE> method of the attribute.
	 * 
	 * @param attribute
	 *            Attribute to add to this set.
	 * 
	 * 
	 * @exception NullPointerException
	 *                if
	 *                <CODE>attribute</CODE> is null.
	 */
	public boolean add(Property attribute);

	/**
	 * Removes the attributes in this set whose category (class) is the
	 * specified category (class). Returns true if a attribute was removed, that
	 * is, if this set contained the specified category; returns false if this
	 * set did not contain the specified category.
	 * 
	 * @param category
	 *            Attribute category of the attribute to return. Must be a
	 *            subinterface of Property.
	 * 
	 * 
	 * @exception ClassCastException
	 *                if
	 *                <CODE>category</CODE> is not a subinterface of Property.
	 */
	public boolean remove(Class category);

	/**
	 * Removes the attribute with the category or name of the specified
	 * <CODE>attribute</CODE> from this set if present.
	 * 
	 * @param attribute
	 *            The attribute to be removed from this set.
	 */
	public boolean remove(Property attribute);

	/**
	 * Returns true if an attribute of this category is present. HashPropertySet returns false for
	 * null, throws ClassCastException for a category that is not a Property subtype, and looks
	 * only at category-keyed entries, never at name-keyed ones.
	 */
	public boolean containsKey(Class category);

	/**
	 * Returns true if this set contains the attribute (namely, the given
	 * attribute is {@link Object#equals equal}) to one in this set; namely, the
	 * category and the value are the same; otherwise, returns false.
	 * 
	 * @param attribute
	 *            The attribute to be checked for membership in this set.
	 * 
	 * @return true if this set contains the attribute.
	 */
	public boolean containsValue(Property attribute);

	/**
	 * Adds all of the elements of the given attribute set to this set. This set
	 * is modified so that it contains all of the attributes that were
	 * originally in this set and all of the attributes that are in the given
	 * attribute set.
	 * 
	 * @param set
	 *            The attribute set whose contents are to be added to this set.
	 * 
	 * 
	 * @exception NullPointerException
	 *                if
	 *                <CODE>set</CODE> is null or if any element in
	 *                <CODE>set</CODE> is null.
	 */
	public boolean addAll(PropertySet set);

	/**
	 * Returns the number of attributes in this set.
	 * 
	 * @return Number of attributes in this set.
	 */
	public int size();

	/**
	 * Returns an array, whose component type is Property, with the attributes
	 * in this set . The array a returned by this method contains all the
	 * elements in this set in no particular order.
	 * 
	 * @return Array of attributes in this set.
	 */
	public Property[] toArray();

	/**
	 * Removes all of the attributes in this set.
	 */

	public void clear();

	/**
	 * Returns true if this set contains no elements.
	 */

	public boolean isEmpty();

	/**
	 * Compares the specified object with this object for equality. Returns true
	 * if the given object is also a PropertySet and the two attribute sets
	 * contain the same attributes.
	 * 
	 * @param object
	 *            Object to compare this attribute set against.
	 * 
	 * @return true if the given object is equal to this object. false
	 *         otherwise.
	 */
	public boolean equals(Object object);

	/**
	 * Returns a hash code value for this object. The hash code is just the sum
	 * of the hash codes of the elements in the attribute set.
	 * 
	 * @return Hash code value for this object.
	 */
	public int hashCode();
}
