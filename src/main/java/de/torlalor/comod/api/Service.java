/*
 * Contract for a unit of work: reads a Request, fills a Response.
 */
package de.torlalor.comod.api;

public interface Service {
    public void execute(Request request, Response response);
}
