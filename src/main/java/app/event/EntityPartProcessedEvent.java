/*
 * An EntityEvent marking that one part of a Path was processed in an operation. The part itself is
 * not recorded, so successive parts of the same entity in the same operation produce equal events
 * with equal hashes.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityPartProcessedEvent
extends EntityEvent {
    public final UUID operation;

    public final Path entity;

    public EntityPartProcessedEvent(UUID operation, Path entity) {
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
        if (!(o instanceof EntityPartProcessedEvent)) {
            return false;
        }
        EntityPartProcessedEvent other = (EntityPartProcessedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        // Example: operation hash 7 and path hash 0 give 217.
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityPartProcessed(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
