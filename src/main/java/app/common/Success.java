/*
 * Outcome holding a successful operation's value, which get returns unchanged, null included.
 */
package app.common;

/**
 * The value of an operation that succeeded.
 */
public final class Success extends Outcome {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
