/*
 * Holds an integer progress value as a job property with the fixed NAME and its own class as
 * category.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.JobProperty;

import javax.print.attribute.IntegerSyntax;

public class Progress extends IntegerSyntax implements JobProperty {
   public final static String NAME = "Progress";
   static Class progressCategory;

   public Progress(int value) {
      super(value);
   }
   /**
    * With bounds given, IntegerSyntax throws IllegalArgumentException for out-of-range values,
    * e.g. 120 with bounds 0 and 100; the single-argument form checks nothing.
    */
   public Progress(int value, int lowerBound, int upperBound) {
      super(value, lowerBound, upperBound);
   }

   public String getName() {
      return NAME;
   }
   public Class getCategory() {
      // Cached after the first lookup.
      if (progressCategory == null) {
         progressCategory = classForName("de.torlalor.comod.property.standard.Progress");
      }
      return progressCategory;
   }
   public String getDescription() {
      return "Progress property of a service.";
   }
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
