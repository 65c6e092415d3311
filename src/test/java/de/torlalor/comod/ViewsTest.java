/*
 * Views made by PropertySetUtilities wrap an existing set rather than copying it. The unmodifiable
 * views read through to later changes but throw UnmodifiableSetException on every mutator. The
 * synchronized view writes through to its set, and both factories reject a null set.
 */
package de.torlalor.comod;

import static org.junit.Assert.*;

import de.torlalor.comod.api.Request;
import de.torlalor.comod.property.HashJobPropertySet;
import de.torlalor.comod.property.JobPropertySet;
import de.torlalor.comod.property.PropertySet;
import de.torlalor.comod.property.PropertySetUtilities;
import de.torlalor.comod.property.UnmodifiableSetException;
import de.torlalor.comod.property.standard.Function;
import de.torlalor.comod.property.standard.GenericProperty;
import de.torlalor.comod.property.standard.Progress;
import de.torlalor.comod.property.standard.State;

import org.junit.Test;

public class ViewsTest {

   @Test
   public void unmodifiableViewsReadThroughAndRejectChanges() {
      Request request = new Request();
      request.add(new Function("convert"));
      HashJobPropertySet job = new HashJobPropertySet();
      PropertySet view = PropertySetUtilities.unmodifiableView(request);
      JobPropertySet jobView = PropertySetUtilities.unmodifiableView(job);
      // These adds come after the views were made, yet the views see them, so view.size() is 2.
      request.add(new GenericProperty("k", "v"));
      job.add(State.STARTED);
      assertEquals(2, view.size());
      assertEquals(new Function("convert"), view.get(Function.class));
      assertSame(State.STARTED, jobView.get(State.class));
      // All five mutators throw even when they would change nothing, such as addAll with an empty
      // Request or remove(State.class) on the Request view.
      for (PropertySet v : new PropertySet[] { view, jobView }) {
         assertThrows(UnmodifiableSetException.class, () -> v.add(new GenericProperty("x", "y")));
         assertThrows(UnmodifiableSetException.class, () -> v.remove(State.class));
         assertThrows(UnmodifiableSetException.class, () -> v.remove(State.STARTED));
         assertThrows(UnmodifiableSetException.class, () -> v.addAll(new Request()));
         assertThrows(UnmodifiableSetException.class, () -> v.clear());
      }
      // The failed calls left the job set unchanged, holding only STARTED.
      assertEquals(1, job.size());
   }

   @Test
   public void synchronizedViewChangesTheSetAndNullSetsFail() {
      HashJobPropertySet job = new HashJobPropertySet();
      JobPropertySet view = PropertySetUtilities.synchronizedView(job);
      // An add through the synchronized view lands in the backing job set.
      assertTrue(view.add(new Progress(10)));
      assertEquals(new Progress(10), job.get(Progress.class));
      assertTrue(view.containsKey(Progress.class));
      // The casts pick the PropertySet and JobPropertySet overloads, and a null set fails with
      // NullPointerException when the view is made.
      assertThrows(NullPointerException.class, () -> PropertySetUtilities.unmodifiableView((PropertySet) null));
      assertThrows(NullPointerException.class, () -> PropertySetUtilities.synchronizedView((JobPropertySet) null));
   }
}
