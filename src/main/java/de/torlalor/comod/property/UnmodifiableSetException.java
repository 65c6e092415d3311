package de.torlalor.comod.property;

/**
 * Thrown to indicate that an operation could not complete because the
 * attribute set is unmodifiable. This exception is just provided as a
 * convenience for implementers of PropertySet and  JobPropertySet.
 *
 */
public class UnmodifiableSetException extends RuntimeException {

    /**
     * Constructs an unmodifiable set exception with no detail message. 
     */
    public UnmodifiableSetException() {
    }

    /**
     * Constructs an unmodifiable set exception with a detail message. 
     *
     * @param  s  Detail message.
     */
    public UnmodifiableSetException(String s) {
        // The unmodifiable views use the no-argument constructor, so their exceptions carry a null
        // message.
        super (s);
    }
}
