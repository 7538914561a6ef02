/*
 * Unchecked exception for refused credentials.
 */
package errors;

/**
 * The server refused the credentials.
 */
public final class AuthenticationException extends RuntimeException {
    /**
     * No message.
     */
    public AuthenticationException() {
        super();
    }

    public AuthenticationException(String message) {
        super(message);
    }
}
