/*
 * An EntityEvent reporting a failure in an operation that is tied to no particular Path. Only the
 * operation UUID and the Throwable are kept, and both take part in equals and hashCode.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class FailureEncounteredEvent
extends EntityEvent {
    public final UUID operation;

    public final Throwable reason;

    /**
     * Stored unchecked; hashCode dereferences both operation and reason, so neither may be null.
     */
    public FailureEncounteredEvent(UUID      operation,
                                   Throwable reason) {
        this.operation = operation;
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
        if (!(o instanceof FailureEncounteredEvent)) {
            return false;
        }
        FailureEncounteredEvent other = (FailureEncounteredEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.reason, other.reason);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        // Example: operation hash 1 and reason hash 5 give 36.
        return this.reason.hashCode() + result;
    }

    @Override
    public String toString() {
        return "FailureEncountered(operation=" + this.operation + ", reason=" + this.reason + ")";
    }
}
