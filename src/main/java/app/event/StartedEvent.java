/*
 * An EntityEvent marking the start of the operation named by a UUID. That UUID is its only field,
 * so it supplies the whole hash and decides equality.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class StartedEvent
extends EntityEvent {
    public final UUID operation;

    public StartedEvent(UUID operation) {
        // Stored unchecked; hashCode dereferences it, so it must be non-null.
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
        if (!(o instanceof StartedEvent)) {
            return false;
        }
        StartedEvent other = (StartedEvent) o;
        return Checks.areEqual(this.operation, other.operation);
    }

    @Override
    public int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("Started(operation="), this.operation, ")");
    }
}
