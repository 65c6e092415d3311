/*
 * Carries a caller-chosen name with a string value and can be used as a job, request or response
 * property.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.JobProperty;
import de.torlalor.comod.property.RequestProperty;
import de.torlalor.comod.property.ResponseProperty;
import de.torlalor.comod.property.StringSyntax;

public class GenericProperty extends StringSyntax implements JobProperty, RequestProperty,
      ResponseProperty {

   /**
    * Returned by getName in place of a constant; the value itself goes to the superclass.
    */
   String m_Name;
   static Class genericPropertyCategory;

   public GenericProperty(String name, String value) {
      super(value);
      m_Name = name;
   }

   /**
    * Category is this class for every instance, so properties with different names still share one
    * category.
    */
   public Class getCategory() {
      if (genericPropertyCategory == null) {
         genericPropertyCategory = classForName("de.torlalor.comod.property.standard.GenericProperty");
      }
      return genericPropertyCategory;
   }

   public String getDescription() {
      return "A generic property. The name of the property is known only at run-time.";
   }

   public String getName() {
      return m_Name;
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
