/*
 * Holds an integer error code as a response property, with the fixed NAME as its name and its own
 * class as category, cached in a static field after the first reflective lookup.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.ResponseProperty;

import javax.print.attribute.IntegerSyntax;

public class ErrorCode extends IntegerSyntax implements ResponseProperty {
   public final static String NAME = "ErrorCode";
   static Class errorCodeCategory;
   
   public ErrorCode(int value) {
      super(value);
   }
   /**
    * IntegerSyntax rejects a value outside lowerBound..upperBound with IllegalArgumentException,
    * e.g. value 7 with bounds 0 and 5.
    */
   public ErrorCode(int value, int lowerBound, int upperBound) {
      super(value, lowerBound, upperBound);
   }

   public Class getCategory() {
      if (errorCodeCategory == null) {
         errorCodeCategory = classForName("de.torlalor.comod.property.standard.ErrorCode");
      }
      return errorCodeCategory;
   }
   public String getDescription() {
      return "ErrorCode property determines the error code value.";
   }
   public String getName() {
      return NAME;
   }
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
