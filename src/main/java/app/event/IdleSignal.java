/*
 * A field-free OperationSignal with one shared instance for callers to reuse.
 */
package app.event;

public final class IdleSignal
extends OperationSignal {
    public static final IdleSignal instance = new IdleSignal();
}
