/*
 * Names the function a request should call, as a string request property whose category is its own
 * class.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.RequestProperty;
import de.torlalor.comod.property.StringSyntax;

public class Function extends StringSyntax implements RequestProperty {
   
   public final static String NAME = "Function";
   
   static Class functionCategory;

   public Function(String string) {
      super(string);
   }

   public String getName() {
      return NAME;
   }

   public Class getCategory() {
      // The first call resolves the class by its full name and stores it in the static field,
      // which later calls and all other instances reuse.
      if (functionCategory == null) {
         functionCategory = classForName("de.torlalor.comod.property.standard.Function");
      }
      return functionCategory;
   }

   public String getDescription() {
      return "Function property determines which function is called.";
   }
   
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
