/*
 * Signals that the operation identified by a UUID has finished; it is an OperationEvent, so
 * EventDispatcher passes it to its handler as a message object, and equality and hashing use that
 * UUID alone.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class CompletedEvent
extends OperationEvent {
    public final UUID operation;

    public CompletedEvent(UUID operation) {
        this.operation = operation;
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
        if (!(o instanceof CompletedEvent)) {
            return false;
        }
        CompletedEvent other = (CompletedEvent) o;
        return Checks.areEqual(this.operation, other.operation);
    }

    @Override
    public int hashCode() {
        // Dereferences operation directly, so the UUID must be non-null for hashing.
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("Completed(operation="), this.operation, ")");
    }
}
