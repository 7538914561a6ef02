/*
 * Records that a file-system Path was found during the operation with the given UUID. As an
 * OperationEvent it goes through EventDispatcher's OperationEvent overload, and two events are
 * equal only when both the operation and the path match.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityDiscoveredEvent
extends OperationEvent {
    public final UUID operation;

    public final Path entity;

    public EntityDiscoveredEvent(UUID operation, Path entity) {
        super();
        // Both arguments pass through Checks.checkParameterNotNull before either field is set.
        Checks.checkParameterNotNull("operation", operation);
        Checks.checkParameterNotNull("entity", entity);

        this.operation = operation;
        this.entity    = entity;
    }

    @Override
    public UUID getOperation() {
        return operation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntityDiscoveredEvent)) {
            return false;
        }
        EntityDiscoveredEvent other = (EntityDiscoveredEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        // 31 * operation hash + path hash: hashes 1 and 2 give 33, and int overflow wraps
        // silently.
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityDiscovered(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
