/*
 * Holds an error string as a response property; its name is the fixed NAME constant and its
 * category is this class itself, looked up by name on first use.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.ResponseProperty;
import de.torlalor.comod.property.StringSyntax;

public class Error extends StringSyntax implements ResponseProperty {
   public final static String NAME = "Error";
   static Class errorCategory;
   public Error(String string) {
      super(string);
   }
   public Class getCategory() {
      if (errorCategory == null) {
         errorCategory = classForName("de.torlalor.comod.property.standard.Error");
      }
      return errorCategory;
   }
   public String getDescription() {
      return "Error property determines the error string.";
   }
   public String getName() {
      return NAME;
   }
   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
    * getCategory needs no throws clause.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
