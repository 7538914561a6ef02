/*
 * Outcome holding the error of a failed operation, which get throws back.
 */
package app.common;

public final class Failure extends Outcome {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object get() {
        return Failure.<RuntimeException>rethrow(error);
    }

    /**
     * The unchecked cast lets a checked error be rethrown unchanged, without wrapping it and
     * without a throws clause. The method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
