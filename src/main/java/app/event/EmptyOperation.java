/*
 * Operation with no payload, shared through the single INSTANCE value.
 */
package app.event;

public final class EmptyOperation extends Operation {
    public static final EmptyOperation INSTANCE = new EmptyOperation();
}
