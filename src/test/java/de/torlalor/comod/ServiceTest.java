/*
 * Covers ServiceFactory lookup, in which a system property named like the service takes precedence
 * over the services file. Also covers the errors when no provider or class is found. EchoService
 * fills the response from the request and sends two notifications, letting the tests check what
 * reaches the Response and, in order, what a ServiceMonitor receives.
 */
package de.torlalor.comod;

import static org.junit.Assert.*;

import de.torlalor.comod.api.AbstractService;
import de.torlalor.comod.api.Request;
import de.torlalor.comod.api.Response;
import de.torlalor.comod.api.ServiceFactory;
import de.torlalor.comod.api.ServiceMonitor;
import de.torlalor.comod.property.HashJobPropertySet;
import de.torlalor.comod.property.PropertySet;
import de.torlalor.comod.property.standard.ErrorCode;
import de.torlalor.comod.property.standard.Function;
import de.torlalor.comod.property.standard.GenericProperty;
import de.torlalor.comod.property.standard.InputFileName;
import de.torlalor.comod.property.standard.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import org.junit.Test;

public class ServiceTest {

   /** Registered in META-INF/services/comod.test.echo. */
   public static class EchoService extends AbstractService {
      /**
       * The response gets "echo", which is the Function and the text joined by a colon, plus
       * ErrorCode 0. The request's InputFileName property is passed through as the body. STARTED
       * and TERMINATED are sent around this work.
       */
      public void execute(Request request, Response response) {
         setChanged();
         notifyObservers(State.STARTED);
         // With Function "convert" and text "hi", the echo value is "convert:hi".
         response.add(new GenericProperty("echo", request.get(Function.class) + ":" + request.get("text")));
         response.add(new ErrorCode(0));
         response.setBody(request.get(InputFileName.class));
         setChanged();
         notifyObservers(State.TERMINATED);
      }
      /**
       * A new empty job set is returned on each call, so no state is kept between runs.
       */
      public PropertySet getProperties() {
         return new HashJobPropertySet();
      }
      public String getServiceName() {
         return "echo";
      }
   }

   /**
    * A separate subclass, so a test can tell which lookup path supplied the provider.
    */
   public static class OtherService extends EchoService {
   }

   @Test
   public void findsServiceBySystemPropertyBeforeServicesFile() {
      // With no system property set, the services file supplies EchoService.
      assertEquals(EchoService.class, ServiceFactory.newInstance("comod.test.echo").getClass());
      System.setProperty("comod.test.echo", OtherService.class.getName());
      try {
         assertEquals(OtherService.class, ServiceFactory.newInstance("comod.test.echo").getClass());
      } finally {
         // The property is cleared in finally so that later lookups fall back to the services file
         // again.
         System.clearProperty("comod.test.echo");
      }
   }

   @Test
   public void lookupFailures() {
      RuntimeException e = assertThrows(RuntimeException.class, () -> ServiceFactory.newInstance("comod.test.none"));
      // A name with no provider anywhere gives this exact message.
      assertEquals("Provider for comod.test.none cannot be found", e.getMessage());
      // a services file naming a missing class is reported the same way
      e = assertThrows(RuntimeException.class, () -> ServiceFactory.newInstance("comod.test.missing"));
      assertEquals("Provider for comod.test.missing cannot be found", e.getMessage());
      // a system property naming a missing class fails without falling back to the services file
      System.setProperty("comod.test.echo", "de.torlalor.comod.NoSuchService");
      try {
         e = assertThrows(RuntimeException.class, () -> ServiceFactory.newInstance("comod.test.echo"));
         // A missing class named by the system property is reported with a different message from
         // the services-file case.
         assertEquals("Provider de.torlalor.comod.NoSuchService not found", e.getMessage());
         System.setProperty("comod.test.echo", "java.lang.Object");
         // A class that loads but is not a Service fails with ClassCastException.
         assertThrows(ClassCastException.class, () -> ServiceFactory.newInstance("comod.test.echo"));
      } finally {
         System.clearProperty("comod.test.echo");
      }
   }

   @Test
   public void serviceReadsRequestAndFillsResponse() {
      Request request = new Request();
      request.add(new Function("convert"));
      request.add(new GenericProperty("text", "hi"));
      request.add(new InputFileName("in.txt"));
      Response response = new Response();
      ServiceFactory.newInstance("comod.test.echo").execute(request, response);
      assertEquals("convert:hi", response.get("echo").toString());
      assertEquals(new ErrorCode(0), response.get(ErrorCode.class));
      // The body is expected to be the very same object held in the request, not a copy.
      assertSame(request.get(InputFileName.class), response.getBody());
   }

   @Test
   public void monitorGetsServiceAndEachNotifiedArgument() {
      final List seen = new ArrayList();
      AbstractService service = new EchoService();
      service.addObserver(new ServiceMonitor() {
         public void update(Observable observable, Object object) {
            seen.add(observable);
            seen.add(object);
         }
      });
      service.execute(new Request(), new Response());
      // Each notification delivers the service as the observable together with its argument, so
      // two notifications give four entries in order.
      assertEquals(Arrays.asList(service, State.STARTED, service, State.TERMINATED), seen);
   }
}
