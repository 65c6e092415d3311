package de.torlalor.comod.property;

import java.io.Serializable;

/**
 * Static helpers only: wrapping views over an existing set and the type checks that
 * HashPropertySet uses.
 */
public class PropertySetUtilities {

    /**
     * This utility class is noninstantiable.
     */

    private PropertySetUtilities() {
    }

    /**
     * Returns an unmodifiable view of the given attribute set. This method
     * computes an object that implements the PropertySet interface. Modifying
     * operations, such as <CODE>add()</CODE>, <CODE>remove()</CODE>, and
     * <CODE>addAll()</CODE>, throw an UnmodifiableSetException. Read-only
     * operations, such as <CODE>equals()</CODE>, <CODE>toArray()</CODE>, and
     * <CODE>containsKey()</CODE>, just forward on to the given attribute set.
     * 
     * @param attrSet
     *            The given attribute set to examine. 
     * 
     * @return A view of unmodifiable attribute set.
     * 
     * @exception NullPointerException
     *                Thrown if
     *                <CODE>attrSet</CODE> is null.
     */

    public static PropertySet unmodifiableView( PropertySet attrSet )
      {
        // Checking here makes a null set fail when the view is created, not at its first use.
        if (attrSet == null)
         {
            throw new NullPointerException();
         }
        // The view keeps a reference to attrSet, so later changes made through attrSet remain
        // visible.
        return new UnmodifiablePropertySet (attrSet);
      }

    /**
     * Returns an unmodifiable view of the given job attribute set. This 
     * method computes an object that implements the JobPropertySet interface.
     * Modifying operations, such as <CODE>add()</CODE>, <CODE>remove()</CODE>, 
     * and <CODE>addAll()</CODE>, throw an UnmodifiableSetException. Read-only
     * operations, such as <CODE>equals()</CODE>, <CODE>toArray()</CODE>, and
     * <CODE>containsKey()</CODE>, just forward on to the given job attribute set.
     * 
     * @param attrSet
     *            The given job attribute set to examine. 
     * 
     * @return A view of unmodifiable job attribute set.
     * 
     * @exception NullPointerException
     *                Thrown if
     *                <CODE>attrSet</CODE> is null.
     */

    public static JobPropertySet unmodifiableView( JobPropertySet attrSet )
      {
        if (attrSet == null)
         {
            throw new NullPointerException();
         }
        return new UnmodifiableJobPropertySet (attrSet);
      }

    /**
     * Returns a synchronized view of the given attribute set. The methods of 
     * the returned object are synchronized on the returned view, so that 
     * only one thread at a time can access the given set through it.
     * 
     * @param attrSet
     *            The given attribute set. 
     * 
     * @return A synchronized view of attribute set.
     * 
     * @exception NullPointerException
     *                Thrown if
     *                <CODE>attrSet</CODE> is null.
     */

    public static PropertySet synchronizedView( PropertySet attrSet )
      {
        if (attrSet == null)
         {
            throw new NullPointerException();
         }
        // Only access through the returned view is locked; direct calls on attrSet bypass the
        // lock.
        return new SynchronizedPropertySet (attrSet);
      }

    /**
     * Returns a synchronized view of the given job attribute set. The methods of 
     * the returned object are synchronized on the returned view, so that 
     * only one thread at a time can access the given set through it.
     * 
     * @param attrSet
     *            The given job attribute set. 
     * 
     * @return A synchronized view of job attribute set.
     * 
     * @exception NullPointerException
     *                Thrown if
     *                <CODE>attrSet</CODE> is null.
     */

    public static JobPropertySet synchronizedView( JobPropertySet attrSet )
      {
        if (attrSet == null)
         {
            throw new NullPointerException();
         }
        return new SynchronizedJobPropertySet (attrSet);
      }

    /**
     * Verifies that the given object is a class assignment compatible with the
     * given type, and if so, casts it.
     * 
     * @param  obj  the given object to verify.
     * @param  type the run time type for verify the given object
     * 
     * @return The casted object. 
     * 
     * @exception ClassCastException Thrown if the given object is not a Class
     *                               or if it is not assignable to the
     *                               given type
     */
     public static Class verifyPropertyCategory
       (Object obj,
        Class   type)
      {
        // The cast throws ClassCastException for a non-Class object. A null object passes the
        // cast, but isAssignableFrom then throws NullPointerException.
        Class out = (Class)obj; 
        if (type.isAssignableFrom(out))
          return out;
        else
          throw new ClassCastException();
      }

     /**
     * Verifies that the given object is an instance of the given type, and if
     * so, casts it to Property.
     * 
     * @param  obj  the given object to verify.
     * @param  type the run time type for verify the given object
     * 
     * @return The casted object. 
     * 
     * @exception NullPointerException
     *                 Thrown if the given object is null.
     * @exception ClassCastException
     *                 Thrown if the given object is not an instance of the
     *                 given type
     */
     public static Property verifyPropertyValue
       (Object obj,
        Class  type)
      {
        if (obj == null)
         {
            throw new NullPointerException();
         }

        // Accepts instances of type or any of its subtypes.
        if (type.isInstance (obj))
            return (Property) obj;
         else
            throw new ClassCastException();
      }

    /**
     * Verifies that the given attribute category is the same as the attribute 
     * value category.
     * 
     * @param  category             the category for attribute value
     * @param  attr                 the given attribute.
     * 
     * @exception IllegalArgumentException Thrown if the given category is not 
     *                the same as the attribute value category 
     */
     public static void verifyCategoryForValue
       (Class    category,
        Property attr)
      {
        // Requires exact class equality, so a subtype category is rejected.
        if (!category.equals (attr.getCategory()))
            throw new IllegalArgumentException();
      }

    /**
     * Synchronized view of an existing attribute set.
     */
    private static class SynchronizedPropertySet implements PropertySet, Serializable 
     {
      /**
       * Each call locks the view. A sequence such as containsKey followed by add needs the caller
       * to synchronize on the view. Serializing the view also serializes the wrapped set.
       */
      private PropertySet attrset;

      public SynchronizedPropertySet(PropertySet attrset) 
       {
      	 this.attrset = attrset;
       }

      public synchronized Property get
        (Class p_category)
       {
          return attrset.get(p_category);
       };

      public synchronized boolean add
       (Property attribute)
       {
         return attrset.add(attribute);
       };

      public synchronized boolean remove
       (Class p_category)
       {
        return attrset.remove(p_category);
       };

      public synchronized boolean remove 
       (Property attribute) 
       {
         return  attrset.remove(attribute);
       };

      public synchronized boolean containsKey 
       (Class p_category) 
       {
         return attrset.containsKey 
         (p_category);
       };

      public synchronized boolean containsValue 
       (Property attribute) 
       {
         return attrset.containsValue(attribute);
       };

      public synchronized boolean addAll 
       (PropertySet attributes) 
       {
         return attrset.addAll(attributes);
       };

      public synchronized int size() 
       {
          return attrset.size();
       };
      
      public synchronized Property[] toArray() 
       {
         return attrset.toArray();
       };

      public synchronized void clear()
       {
         attrset.clear();
       };

      public synchronized boolean isEmpty() 
       {
         return attrset.isEmpty();
       };

      public synchronized boolean equals 
        (Object obj) 
       {
          return attrset.equals (obj);
       };

      public synchronized int hashCode() 
       {
         return attrset.hashCode();
       }
      };

    /**
     * Synchronized view of an existing job attribute set.
     */
    private static class SynchronizedJobPropertySet extends SynchronizedPropertySet
        implements JobPropertySet, Serializable 
     {
      /**
       * Keeps the JobPropertySet type for callers while reusing the parent's locking.
       */
      public SynchronizedJobPropertySet(JobPropertySet attrset) 
       {
      	 super (attrset);
       }
     };

     
    /**
     * Unmodifiable view of an existing attribute set.
     */
    private static class UnmodifiablePropertySet implements PropertySet, Serializable 
     {
      /**
       * Read calls go straight to the wrapped set, so the view reflects its later changes; only
       * mutators throw.
       */
      private PropertySet propset;

      public UnmodifiablePropertySet(PropertySet propset) 
       {
          this.propset = propset;
       }
    
      public Property get
       (Class p_category)
       {
        return propset.get(p_category);
       };

      public boolean add
       (Property attribute)
       {
          throw new UnmodifiableSetException();
       };

      public synchronized boolean remove
       (Class p_category)
       {
         throw new UnmodifiableSetException();
       };

      public boolean remove
       (Property attribute)
       {
        throw new UnmodifiableSetException();
       };

      public boolean containsKey
       (Class p_category)
       {
          return propset.containsKey(p_category);
       };

      public boolean containsValue
       (Property attribute)
       {
         return propset.containsValue(attribute);
       };

      public boolean addAll
       (PropertySet attributes)
       {
         throw new UnmodifiableSetException();
       };

      public int size()
       {
         return propset.size();
       };
      
      public Property[] toArray() 
       {
         return propset.toArray();
       };

      public void clear() 
       {
         throw new UnmodifiableSetException();
       };
      public boolean isEmpty() 
       {
         return propset.isEmpty();
       };

      public boolean equals
        (Object obj) 
       {
         return propset.equals(obj);
       };

      public int hashCode() 
       {
         return propset.hashCode();
       }
      };

    /**
     * Unmodifiable view of an existing job attribute set.
     */
    private static class UnmodifiableJobPropertySet extends UnmodifiablePropertySet
        implements JobPropertySet, Serializable 
     {
      /**
       * Keeps the JobPropertySet type for callers while reusing the parent's read-only behavior.
       */
      public UnmodifiableJobPropertySet(JobPropertySet propset) 
       {
      	 super (propset);
       }
     };

}
