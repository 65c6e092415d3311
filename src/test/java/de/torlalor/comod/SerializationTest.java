/*
 * Round-trips property sets through Java serialization and checks what comes back. Checked are
 * equality, lookup by name, further adds on the copy, that State keeps its identity, and that a
 * synchronized view reads back equal to its set.
 */
package de.torlalor.comod;

import static org.junit.Assert.*;

import de.torlalor.comod.api.Request;
import de.torlalor.comod.property.HashJobPropertySet;
import de.torlalor.comod.property.PropertySet;
import de.torlalor.comod.property.PropertySetUtilities;
import de.torlalor.comod.property.standard.Function;
import de.torlalor.comod.property.standard.GenericProperty;
import de.torlalor.comod.property.standard.Progress;
import de.torlalor.comod.property.standard.State;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class SerializationTest {

   /**
    * Closing the stream flushes buffered data before toByteArray is taken. The returned object is
    * a new graph built from those bytes.
    */
   private static Object writeAndRead(Object object) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(object);
      out.close();
      return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
   }

   @Test
   public void setsAndViewsAreReadBackWithTheirEntries() throws Exception {
      Request request = new Request();
      request.add(new Function("convert"));
      request.add(new GenericProperty("k", "v"));
      Request copy = (Request) writeAndRead(request);
      assertEquals(request, copy);
      assertEquals("v", copy.get("k").toString());
      // A true result shows the read-back Request still accepts new entries.
      assertTrue(copy.add(new GenericProperty("k2", "w")));

      HashJobPropertySet job = new HashJobPropertySet();
      job.add(new Progress(50));
      job.add(State.TERMINATED);
      HashJobPropertySet jobCopy = (HashJobPropertySet) writeAndRead(job);
      assertEquals(new Progress(50), jobCopy.get(Progress.class));
      // The exact State constant is expected back, not just an equal copy.
      assertSame(State.TERMINATED, jobCopy.get(State.class));

      // The view itself is serialized, and the copy must equal the underlying Request.
      PropertySet view = (PropertySet) writeAndRead(PropertySetUtilities.synchronizedView(request));
      assertEquals(request, view);
   }
}
