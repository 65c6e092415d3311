/*
 * The monitor is attached before execute runs, so it receives every state the service reports. The
 * Request carries a Function naming the operation and a generic "text" property. After execute
 * returns, the Response is read back through toArray, and each entry is printed as its name
 * followed by its value.
 */
package example;

import de.torlalor.comod.api.AbstractService;
import de.torlalor.comod.api.Request;
import de.torlalor.comod.api.Response;
import de.torlalor.comod.api.Service;
import de.torlalor.comod.api.ServiceFactory;
import de.torlalor.comod.api.ServiceMonitor;
import de.torlalor.comod.property.Property;
import de.torlalor.comod.property.standard.Function;
import de.torlalor.comod.property.standard.GenericProperty;

import java.util.Observable;

/**
 * The caller's part: finds the service by name, watches it, runs it and prints the Response.
 * Usage: Main <function> <text>
 */
public class Main {
   public static void main(String[] args) {
      // Exactly two arguments are required, because args[0] and args[1] are read below; exit
      // status 2 marks wrong usage.
      if (args.length != 2) {
         System.err.println("usage: example.Main upper|lower <text>");
         System.exit(2);
      }
      Service service = ServiceFactory.newInstance("example.text");
      ((AbstractService) service).addObserver(new ServiceMonitor() {
         public void update(Observable observable, Object object) {
            // With TextService as the provider, this prints "monitor: example.text started" and
            // then "monitor: example.text terminated".
            System.out.println("monitor: " + ((AbstractService) observable).getServiceName() + " " + object);
         }
      });
      Request request = new Request();
      request.add(new Function(args[0]));
      request.add(new GenericProperty("text", args[1]));
      Response response = new Response();
      service.execute(request, response);
      Property[] properties = response.toArray();
      for (int i = 0; i < properties.length; i++) {
         System.out.println(properties[i].getName() + " = " + properties[i]);
      }
   }
}
