/*
 * The OperationEvent counterpart of EntityExaminedEvent, with the same fields, the same hash and
 * the same EntityExamined(...) text, so a log line cannot tell them apart. Because the class is
 * final and checked with instanceof, equals still rejects an EntityExaminedEvent. It goes to
 * EventDispatcher's OperationEvent overload.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityExaminedOperationEvent
extends OperationEvent {
    public final UUID operation;

    public final Path entity;

    public EntityExaminedOperationEvent(UUID operation, Path entity) {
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
        if (!(o instanceof EntityExaminedOperationEvent)) {
            return false;
        }
        EntityExaminedOperationEvent other = (EntityExaminedOperationEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        // Example: operation hash 10 and path hash 4 give 10*31+4 = 314.
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityExamined(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
