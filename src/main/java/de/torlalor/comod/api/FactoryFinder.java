/*
 * Locates and instantiates a provider object for an identifier. A system property of that name,
 * naming a class, is tried first, then the first line of the META-INF/services/<id> resource. The
 * chosen class is built through newInstance, and find throws a RuntimeException when neither
 * source yields an instance. Stderr diagnostics depend on de.torlalor.comod.debug, read once at
 * class initialization.
 */
package de.torlalor.comod.api;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * provide a base mechanism to locate and supply objects that implement a particular service factory.
 *
 */
class FactoryFinder {

    /**
     * Switched on by the mere presence of de.torlalor.comod.debug; its value is never read.
     */
    private static boolean debug = false;

    static {
        // Any failure reading the property, such as a SecurityException, leaves debug off.
        try {
            debug = System.getProperty("de.torlalor.comod.debug") != null;
        }catch (Exception exception){

        }
    }

    private static void debugPrintln(String msg) {
        if (debug) {
            System.err.println("COMOD: " + msg);
        }
    }

    static Object find(String factoryId) {
        // java.lang.Class comes from the bootstrap loader, whose getClassLoader returns null, so
        // the null branches below are the ones taken; the Class object is cached in javaLangClass.
        ClassLoader classLoader = javaLangClass == null? (javaLangClass=FactoryFinder.classForName("java.lang.Class")).getClassLoader():
                javaLangClass.getClassLoader();

        try {
            // A system property named after factoryId wins over the services file; a
            // SecurityException only skips this step, while errors from newInstance propagate.
            String systemProp = System.getProperty( factoryId );
            if (systemProp != null) {
                debugPrintln("found system property"+systemProp);
                return newInstance( systemProp, classLoader );
            }
        } catch (SecurityException ignore) {
        }

        // then, try META-INF/services
        String serviceId = "META-INF/services/"+factoryId;
        Object instance = null;
        try {
            InputStream is=null;
            if (classLoader == null) {
                is=ClassLoader.getSystemResourceAsStream(serviceId);
            } else {
                is=classLoader.getResourceAsStream(serviceId);
            }

            if( is!=null ) {
                debugPrintln("found "+serviceId);

                // the service provider name is read as UTF-8
                BufferedReader rd = new BufferedReader(new InputStreamReader(is, "UTF-8"));

                // Only the first line is used, untrimmed; an empty or missing line leaves instance
                // null.
                String factoryClassName = rd.readLine();
                rd.close();

                if (factoryClassName != null &&
                        ! "".equals(factoryClassName)) {
                    debugPrintln("loaded from services: "+factoryClassName);
                    instance=newInstance(factoryClassName, classLoader);
                }
            }

        } catch( Exception ex ) {
            // I/O and provider failures are swallowed here, so they surface as the not-found error
            // below.
            if (debug) ex.printStackTrace();
        }

        if (instance == null) throw new RuntimeException("Provider for "+factoryId+" cannot be found", null);
        return instance;
    }

    /**
     * Builds the class through its public no-argument constructor; a missing class and any other
     * failure become RuntimeExceptions with distinct messages.
     */
    private static Object newInstance( String className,
                                       ClassLoader classLoader ) {
        try {
            Class spiClass;
            if (classLoader == null) {
                spiClass=Class.forName(className);
            } else {
                spiClass=classLoader.loadClass(className);
            }
            return spiClass.newInstance();
        } catch (ClassNotFoundException x) {
            throw new RuntimeException("Provider " + className + " not found", x);
        } catch (Exception x) {
            throw new RuntimeException("Provider " + className + " could not be instantiated: " + x, x);
        }
    }

    static Class javaLangClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
