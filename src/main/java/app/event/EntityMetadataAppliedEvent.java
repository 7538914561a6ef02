/*
 * An EntityEvent noting that metadata was applied to one Path in the operation named by a UUID.
 * Equal events need both fields equal, and hashCode mixes them as 31 * operation hash + path hash.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityMetadataAppliedEvent
extends EntityEvent {
    public final UUID operation;

    public final Path entity;

    /**
     * Fields are stored as given; hashCode dereferences both, so both must be non-null.
     */
    public EntityMetadataAppliedEvent(UUID operation, Path entity) {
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
        if (!(o instanceof EntityMetadataAppliedEvent)) {
            return false;
        }
        EntityMetadataAppliedEvent other = (EntityMetadataAppliedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityMetadataApplied(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
