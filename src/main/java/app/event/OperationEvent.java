/*
 * Base for events sent through EventDispatcher's OperationEvent overload; getOperation gives their
 * UUID.
 */
package app.event;

import java.util.UUID;

public abstract class OperationEvent {
    public abstract UUID getOperation();
}
