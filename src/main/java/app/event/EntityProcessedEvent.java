/*
 * An EntityEvent stating that processing of a whole Path finished in an operation. It shares the
 * EntityProcessed(...) prefix with EntityProcessedMetadataEvent but carries no metadata, and
 * equality uses only the operation UUID and the path.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityProcessedEvent
extends EntityEvent {
    public final UUID operation;

    public final Path entity;

    public EntityProcessedEvent(UUID operation, Path entity) {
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
        if (!(o instanceof EntityProcessedEvent)) {
            return false;
        }
        EntityProcessedEvent other = (EntityProcessedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        // 31 * operation hash + path hash: hashes 2 and 5 give 67, and overflow wraps.
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityProcessed(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
