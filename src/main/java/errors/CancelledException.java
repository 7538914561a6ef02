/*
 * Unchecked exception marking cancelled work.
 */
package errors;

/**
 * The work was cancelled.
 */
public final class CancelledException extends RuntimeException {
    /**
     * No message.
     */
    public CancelledException() {
        super();
    }

    public CancelledException(String message) {
        super(message);
    }
}
