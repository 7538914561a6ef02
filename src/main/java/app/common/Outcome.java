package app.common;

/**
 * The result of an operation that may have failed: its value, or a Failure with its error.
 */
public abstract class Outcome {
    /**
     * The value, or the error thrown.
     */
    public abstract Object get();
}
