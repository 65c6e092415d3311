/*
 * Holds an input file name as a string property usable for both jobs and requests, named by the
 * NAME constant, with its own class as category.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.JobProperty;
import de.torlalor.comod.property.RequestProperty;
import de.torlalor.comod.property.StringSyntax;

public class InputFileName extends StringSyntax implements JobProperty, RequestProperty {
   public static final String NAME = "InputFilename";
   static Class inputFileNameCategory;
   public InputFileName(String string) {
      super(string);
   }
   public String getDescription() {
      return "Input file Name";
   }
   public String getName() {
      return NAME;
   }
   /**
    * Resolved by Class.forName only while the static field is null; afterwards the cached Class is
    * returned unchanged.
    */
   public Class getCategory() {
      if (inputFileNameCategory == null) {
         inputFileNameCategory = classForName("de.torlalor.comod.property.standard.InputFileName");
      }
      return inputFileNameCategory;
   }
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
