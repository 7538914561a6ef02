/*
 * Unchecked exception for a value not yet present.
 */
package errors;

/**
 * A value that is not there yet.
 */
public final class MissingValueException extends RuntimeException {
    /**
     * No message.
     */
    public MissingValueException() {
        super();
    }

    public MissingValueException(String message) {
        super(message);
    }
}
