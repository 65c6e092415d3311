/*
 * Holds an integer version number as a job and request property, named by NAME and categorised by
 * its own class.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.JobProperty;
import de.torlalor.comod.property.RequestProperty;

import javax.print.attribute.IntegerSyntax;

public class NeedJobProcessorVersion extends IntegerSyntax implements JobProperty,
      RequestProperty {
   public final static String NAME = "NeedJobProcessorVersion";
   static Class needJobProcessorVersionCategory;

   /**
    * Only the unbounded IntegerSyntax constructor is offered here, so any int, including zero or
    * negatives, is accepted.
    */
   public NeedJobProcessorVersion(int value) {
      super(value);
   }

   public Class getCategory() {
      if (needJobProcessorVersionCategory == null) {
         needJobProcessorVersionCategory = classForName("de.torlalor.comod.property.standard.NeedJobProcessorVersion");
      }
      return needJobProcessorVersionCategory;
   }

   public String getDescription() {
      return "Need Job Processor Version";
   }

   public String getName() {
      return NAME;
   }

   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError, carrying over only its message.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
