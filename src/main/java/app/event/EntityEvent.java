/*
 * Base for events sent through EventDispatcher's EntityEvent overload, keyed by operation UUID.
 */
package app.event;

import java.util.UUID;

public abstract class EntityEvent {
    public abstract UUID getOperation();
}
