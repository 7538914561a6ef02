/*
 * An OperationEvent marking that an operation began, recording both its UUID and the UUID of its
 * definition. It prints as Started(...) like StartedEvent but adds definition=, and equality
 * requires both UUIDs to match.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class StartedOperationEvent
extends OperationEvent {
    public final UUID operation;

    public final UUID definition;

    public StartedOperationEvent(UUID operation,
                                 UUID definition) {
        super();
        Checks.checkParameterNotNull("operation", operation);
        // Both UUIDs go through Checks.checkParameterNotNull before either field is set.
        Checks.checkParameterNotNull("definition", definition);

        this.operation  = operation;
        this.definition = definition;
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
        if (!(o instanceof StartedOperationEvent)) {
            return false;
        }
        StartedOperationEvent other = (StartedOperationEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.definition, other.definition);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        // Order matters: operation hash 1 and definition hash 2 give 33, while swapped they give
        // 63.
        return this.definition.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Started(operation=" + this.operation + ", definition=" + this.definition + ")";
    }
}
