/*
 * Holds an output file name as a string job and request property; getName returns NAME and
 * getCategory returns this class, found once by name and then cached.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.JobProperty;
import de.torlalor.comod.property.RequestProperty;
import de.torlalor.comod.property.StringSyntax;

public class OutputFileName extends StringSyntax implements JobProperty, RequestProperty {

   public final static String NAME = "OutputFilename";
   static Class outputFileNameCategory;

   public OutputFileName(String string) {
      super(string);
   }

   public String getName() {
      return NAME;
   }
   public String getDescription() {
      return "Output file name";
   }
   public Class getCategory() {
      if (outputFileNameCategory == null) {
         outputFileNameCategory = classForName("de.torlalor.comod.property.standard.OutputFileName");
      }
      return outputFileNameCategory;
   }
   /**
    * Failure to find the class surfaces as NoClassDefFoundError with the original exception's
    * message, not as a checked exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
