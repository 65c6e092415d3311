/*
 * Models a job's state as three fixed values on EnumSyntax, which uses the two tables for the text
 * form and for mapping deserialized objects back to the shared constants.
 */
package de.torlalor.comod.property.standard;

import de.torlalor.comod.property.JobProperty;

import javax.print.attribute.EnumSyntax;

public class State extends EnumSyntax implements JobProperty {
   public final static String NAME = "State";
   /**
    * These constants must be created before enumValueTable, since static fields initialise in
    * order and the table would otherwise hold nulls.
    */
   public final static State STARTED = new State(0);
   public final static State TERMINATED = new State(1);
   public final static State CANCELLED = new State(2);

   /**
    * EnumSyntax indexes both tables by value minus getOffset(), which is 0 here, so entry 0
    * belongs to STARTED, 1 to TERMINATED and 2 to CANCELLED.
    */
   private static final String[] stringTable = new String[] { "started", "terminated", "cancelled", };
   private static final State[] enumValueTable = new State[] { STARTED, TERMINATED, CANCELLED, };
   static Class stateCategory;
   /**
    * The public constructor allows other values; a value outside 0..2 has no table entry, so its
    * text form falls back to the plain number.
    */
   public State(int value) {
      super(value);
   }

   protected String[] getStringTable() {
      return stringTable;
   }
   protected EnumSyntax[] getEnumValueTable() {
      return enumValueTable;
   }

   public String getName() {
      return NAME;
   }
   public Class getCategory() {
      if (stateCategory == null) {
         stateCategory = classForName("de.torlalor.comod.property.standard.State");
      }
      return stateCategory;
   }

   public String getDescription() {
      return "State property of a service.";
   }
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
