/*
 * The OperationEvent counterpart of FailureEncounteredEvent, holding an operation UUID and a
 * Throwable with no Path. It prints the same FailureEncountered(...) text as its twin, so only the
 * class tells them apart, and equals rejects the twin because both classes are final.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class FailureEncounteredOperationEvent
extends OperationEvent {
    public final UUID operation;

    public final Throwable reason;

    public FailureEncounteredOperationEvent(UUID      operation,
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
        if (!(o instanceof FailureEncounteredOperationEvent)) {
            return false;
        }
        FailureEncounteredOperationEvent other = (FailureEncounteredOperationEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.reason, other.reason);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        // 31 * operation hash + reason hash; int overflow wraps silently, which hashing tolerates.
        return this.reason.hashCode() + result;
    }

    @Override
    public String toString() {
        return "FailureEncountered(operation=" + this.operation + ", reason=" + this.reason + ")";
    }
}
