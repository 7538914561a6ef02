/*
 * An OperationSignal carrying the UUID of the operation it targets. Unlike the events, it declares
 * no getOperation, so readers use the public field. Equality and hashing use that UUID alone.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class RemoveOperationEvent
extends OperationSignal {
    public final UUID operation;

    public RemoveOperationEvent(UUID operation) {
        super();
        // Checked with Checks.checkParameterNotNull before assignment.
        Checks.checkParameterNotNull("operation", operation);

        this.operation = operation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveOperationEvent)) {
            return false;
        }
        RemoveOperationEvent other = (RemoveOperationEvent) o;
        return Checks.areEqual(this.operation, other.operation);
    }

    @Override
    public int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("RemoveOperation(operation="), this.operation, ")");
    }
}
