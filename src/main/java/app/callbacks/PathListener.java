/*
 * Lets a one-argument Kotlin function be called as accept, discarding the result of invoke.
 */
package app.callbacks;

/**
 * Takes each value it is given.
 */
public interface PathListener extends kotlin.jvm.functions.Function1 {
    default void accept(Object value) {
        invoke(value);
    }
}
