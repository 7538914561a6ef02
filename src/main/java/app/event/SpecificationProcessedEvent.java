/*
 * An OperationEvent reporting that an operation's specification was processed, with a list named
 * unmatched. Equality requires the same operation UUID and an equal list, which by the List
 * contract means the same elements in the same order.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import runtime.Checks;

public final class SpecificationProcessedEvent
extends OperationEvent {
    public final UUID operation;

    public final List unmatched;

    public SpecificationProcessedEvent(UUID      operation,
                                       ArrayList unmatched) {
        this.operation = operation;
        // The caller's list is kept, not copied, so later changes to it change this event's equals
        // and hashCode.
        this.unmatched = unmatched;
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
        if (!(o instanceof SpecificationProcessedEvent)) {
            return false;
        }
        SpecificationProcessedEvent other = (SpecificationProcessedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.unmatched, other.unmatched);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        return this.unmatched.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SpecificationProcessed(operation=" + this.operation + ", unmatched=" + this.unmatched + ")";
    }
}
