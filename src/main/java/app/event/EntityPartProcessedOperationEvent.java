/*
 * The OperationEvent form of a processed part of a Path. It carries no part index, so any two
 * events for the same operation and path are equal, which matters when they serve as set members
 * or map keys. Its EntityPartProcessed(...) text matches EntityPartProcessedEvent, but equals
 * keeps the two final classes apart.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityPartProcessedOperationEvent
extends OperationEvent {
    public final UUID operation;

    public final Path entity;

    public EntityPartProcessedOperationEvent(UUID operation, Path entity) {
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
        if (!(o instanceof EntityPartProcessedOperationEvent)) {
            return false;
        }
        EntityPartProcessedOperationEvent other = (EntityPartProcessedOperationEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so neither may be null.
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityPartProcessed(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
