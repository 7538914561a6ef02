/*
 * A stateless OperationSignal exposed through one shared static instance.
 */
package app.event;

public final class ResetSignal
extends OperationSignal {
    public static final ResetSignal instance = new ResetSignal();
}
