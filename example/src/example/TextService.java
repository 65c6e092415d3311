/*
 * Reads the function and the text from the request and writes the result into the response.
 * STARTED is reported to observers before the work and TERMINATED after it. Both states are also
 * stored in the service's own job property set, which getProperties returns.
 */
package example;

import de.torlalor.comod.api.AbstractService;
import de.torlalor.comod.api.Request;
import de.torlalor.comod.api.Response;
import de.torlalor.comod.property.HashJobPropertySet;
import de.torlalor.comod.property.PropertySet;
import de.torlalor.comod.property.standard.ErrorCode;
import de.torlalor.comod.property.standard.Function;
import de.torlalor.comod.property.standard.GenericProperty;
import de.torlalor.comod.property.standard.State;

/**
 * Example service, registered in META-INF/services/example.text: the Function "upper" or "lower"
 * changes the case of the generic property "text"; any other function gives ErrorCode 1.
 */
public class TextService extends AbstractService {
   /**
    * This set lives as long as the service. A job set keeps a single State, so after each run it
    * holds TERMINATED.
    */
   HashJobPropertySet m_Properties = new HashJobPropertySet();

   public void execute(Request request, Response response) {
      String function = request.get(Function.class).toString();
      String text = request.get("text").toString();
      m_Properties.add(State.STARTED);
      // setChanged must come before each notifyObservers call; otherwise, as with
      // java.util.Observable, no observer is told.
      setChanged();
      notifyObservers(State.STARTED);
      if ("upper".equals(function)) {
         response.add(new GenericProperty("text", text.toUpperCase()));
         response.add(new ErrorCode(0));
      } else if ("lower".equals(function)) {
         response.add(new GenericProperty("text", text.toLowerCase()));
         response.add(new ErrorCode(0));
      } else {
         response.add(new ErrorCode(1));
      }
      // TERMINATED is recorded and sent on the error path as well.
      m_Properties.add(State.TERMINATED);
      setChanged();
      notifyObservers(State.TERMINATED);
   }

   public PropertySet getProperties() {
      return m_Properties;
   }

   public String getServiceName() {
      return "example.text";
   }
}
