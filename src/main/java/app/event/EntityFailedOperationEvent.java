/*
 * The OperationEvent twin of EntityFailedEvent, carrying the operation UUID, the failed Path and
 * its Throwable. It prints as EntityFailed(...) just like its twin, yet the two never compare
 * equal, because equals checks this final class with instanceof.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityFailedOperationEvent
extends OperationEvent {
    public final UUID operation;

    public final Path entity;

    public final Throwable reason;

    public EntityFailedOperationEvent(UUID             operation,
                                      Path             entity,
                                      Throwable        reason) {
        this.operation = operation;
        this.entity    = entity;
        // Stored as given; hashCode later calls reason.hashCode(), so a null reason makes hashing
        // throw.
        this.reason    = reason;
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
        if (!(o instanceof EntityFailedOperationEvent)) {
            return false;
        }
        EntityFailedOperationEvent other = (EntityFailedOperationEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Checks.areEqual(this.entity, other.entity)) {
            return false;
        }
        return Checks.areEqual(this.reason, other.reason);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        int result1 = (this.entity.hashCode() + result) * 31;
        // Field order matters: hashes 1, 2, 3 give 1026, while 3, 2, 1 give (93+2)*31+1 = 2946.
        return this.reason.hashCode() + result1;
    }

    @Override
    public String toString() {
        return "EntityFailed(operation=" + this.operation + ", entity=" + this.entity + ", reason=" + this.reason + ")";
    }
}
