/*
 * An EntityEvent saying a Path was examined within one operation; equality needs the same
 * operation UUID and an equal path. It prints the same text as EntityExaminedOperationEvent, but
 * both classes are final and equals tests with instanceof, so the two never compare equal.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityExaminedEvent
extends EntityEvent {
    public final UUID operation;

    public final Path entity;

    public EntityExaminedEvent(UUID operation, Path entity) {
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
        if (!(o instanceof EntityExaminedEvent)) {
            return false;
        }
        EntityExaminedEvent other = (EntityExaminedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        // Operation hash times 31 plus path hash; both fields must be non-null here.
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityExamined(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
