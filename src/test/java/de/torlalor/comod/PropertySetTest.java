/*
 * Checks which properties each set kind accepts and how entries are keyed: standard properties by
 * their class, generic ones by their name. Also covers value bounds, queries, copying, removal,
 * equality and hashing, and the delivery of property change events to listeners that are added and
 * then removed.
 */
package de.torlalor.comod;

import static org.junit.Assert.*;

import de.torlalor.comod.api.Request;
import de.torlalor.comod.api.Response;
import de.torlalor.comod.property.HashJobPropertySet;
import de.torlalor.comod.property.HashPropertySet;
import de.torlalor.comod.property.standard.Error;
import de.torlalor.comod.property.standard.ErrorCode;
import de.torlalor.comod.property.standard.Function;
import de.torlalor.comod.property.standard.GenericProperty;
import de.torlalor.comod.property.standard.InputFileName;
import de.torlalor.comod.property.standard.NeedJobProcessorVersion;
import de.torlalor.comod.property.standard.OutputFileName;
import de.torlalor.comod.property.standard.Progress;
import de.torlalor.comod.property.standard.State;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PropertySetTest {

   @Test
   public void jobSetKeepsJobProperties() {
      HashJobPropertySet job = new HashJobPropertySet();
      job.add(new Progress(40, 0, 100));
      job.add(State.STARTED);
      job.add(new InputFileName("in"));
      job.add(new OutputFileName("out"));
      job.add(new NeedJobProcessorVersion(2));
      job.add(new GenericProperty("owner", "me"));
      job.add(State.CANCELLED);
      // Seven adds leave six entries, because the second State replaces the first. The last one
      // added, CANCELLED, is the one kept.
      assertEquals(6, job.size());
      assertSame(State.CANCELLED, job.get(State.class));
      // A Progress built with bounds 0 to 100 is expected to equal one built from the value 40
      // alone.
      assertEquals(new Progress(40), job.get(Progress.class));
      assertEquals("out", job.get(OutputFileName.class).toString());
      assertEquals("me", job.get("owner").toString());
      assertEquals("started terminated cancelled", State.STARTED + " " + State.TERMINATED + " " + State.CANCELLED);
   }

   @Test
   public void eachSetTakesOnlyItsOwnKindAndGenericPropertiesByName() {
      // Each set kind throws ClassCastException for a property of another kind: Error in a
      // Request, Function in a Response, Function in a job set.
      assertThrows(ClassCastException.class, () -> new Request().add(new Error("e")));
      assertThrows(ClassCastException.class, () -> new Response().add(new Function("f")));
      assertThrows(ClassCastException.class, () -> new HashJobPropertySet().add(new Function("f")));
      Response response = new Response();
      response.add(new Error("e"));
      response.add(new Error("f"));
      response.add(new GenericProperty("a", "1"));
      response.add(new GenericProperty("b", "2"));
      // The two Errors share one key, so "f" replaces "e". The generic properties "a" and "b" have
      // different names, so both stay: 1 + 2 = 3.
      assertEquals(3, response.size());
      assertEquals("f", response.get(Error.class).toString());
      assertEquals("1", response.get("a").toString());
      // GenericProperty itself is no key, because generic entries are stored by name.
      assertNull(response.get(GenericProperty.class));
      // Asking by a class that is not a property type throws ClassCastException.
      assertThrows(ClassCastException.class, () -> response.get(String.class));
   }

   @Test
   public void boundedPropertiesRejectValuesOutsideTheirBounds() {
      // The upper bound is inclusive, while 101 above 100 and -1 below 0 are rejected.
      assertEquals(100, new Progress(100, 0, 100).getValue());
      assertThrows(IllegalArgumentException.class, () -> new Progress(101, 0, 100));
      assertThrows(IllegalArgumentException.class, () -> new ErrorCode(-1, 0, 3));
   }

   @Test
   public void queryAndChangeASet() {
      Request request = new Request();
      request.add(new Function("convert"));
      request.add(new NeedJobProcessorVersion(2));
      request.add(new GenericProperty("k", "v"));
      Request alike = new Request();
      alike.addAll(request);
      assertTrue(request.containsKey(Function.class));
      assertTrue(request.containsKey("k"));
      // A string key finds only generic names, not a standard property's class name.
      assertFalse(request.containsKey("Function"));
      assertTrue(request.containsValue(new Function("convert")));
      assertTrue(request.containsValue(new GenericProperty("k", "v")));
      assertFalse(request.containsValue(new NeedJobProcessorVersion(3)));
      // Adding a property equal to one already held returns false.
      assertFalse(request.add(new Function("convert")));
      // Equal text does not make properties of different types equal.
      assertFalse(new Function("a").equals(new InputFileName("a")));

      HashPropertySet copy = new HashPropertySet(request);
      assertEquals(request, new HashPropertySet(request.toArray()));
      assertEquals(request, copy);
      assertEquals(request.hashCode(), copy.hashCode());
      assertTrue(copy.remove(Function.class));
      assertFalse(copy.remove(Function.class));
      // A generic property is removed by its name, so value "other" still removes the entry "k"
      // holding "v".
      assertTrue(copy.remove(new GenericProperty("k", "other")));
      // Of the three entries, only NeedJobProcessorVersion is left.
      assertEquals(1, copy.size());
      assertFalse(request.equals(copy));
      assertTrue(copy.addAll(alike));
      assertEquals(request, copy);
      copy.clear();
      assertTrue(copy.isEmpty());
   }

   @Test
   public void listenersGetTheChangesTheyListenTo() {
      Request request = new Request();
      final List seen = new ArrayList();
      PropertyChangeListener all = e -> seen.add("all:" + e.getPropertyName());
      PropertyChangeListener one = e -> seen.add("one:" + e.getNewValue());
      request.addPropertyChangeListener(all);
      request.addPropertyChangeListener("state", one);
      // The listener for all names sees both events, while the one for "state" sees only the
      // first. After both are removed, the third event reaches nobody, which leaves three entries.
      request.firePropertyChange("state", "a", "b");
      request.firePropertyChange("other", "a", "b");
      request.removePropertyChangeListener(all);
      request.removePropertyChangeListener("state", one);
      request.firePropertyChange("state", "b", "c");
      assertEquals(Arrays.asList("all:state", "one:b", "all:other"), seen);
   }
}
