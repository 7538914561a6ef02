/*
 * An EntityEvent recording that work on one Path in an operation failed, together with the
 * Throwable behind it. equals compares operation, path and reason in that order and stops at the
 * first mismatch.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import runtime.Checks;

public final class EntityFailedEvent
extends EntityEvent {
    public final UUID operation;

    public final Path entity;

    public final Throwable reason;

    public EntityFailedEvent(UUID             operation,
                             Path             entity,
                             Throwable        reason) {
        this.operation = operation;
        this.entity    = entity;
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
        if (!(o instanceof EntityFailedEvent)) {
            return false;
        }
        EntityFailedEvent other = (EntityFailedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Checks.areEqual(this.entity, other.entity)) {
            return false;
        }
        // The reason is compared only when operation and path already match.
        return Checks.areEqual(this.reason, other.reason);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        // Three-field hash ((op*31)+path)*31+reason: hashes 1, 2 and 3 give 33*31+3 = 1026.
        int result1 = (this.entity.hashCode() + result) * 31;
        return this.reason.hashCode() + result1;
    }

    @Override
    public String toString() {
        return "EntityFailed(operation=" + this.operation + ", entity=" + this.entity + ", reason=" + this.reason + ")";
    }
}
