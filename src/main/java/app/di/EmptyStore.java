package app.di;

/**
 * The singleton dependency of the definition and operation details screens.
 */
public final class EmptyStore {
}
