/*
 * A stateless marker extending Operation, exposed as one shared static instance.
 */
package app.event;

public final class ShutdownSignal
extends Operation {
    public static final ShutdownSignal instance = new ShutdownSignal();
}
