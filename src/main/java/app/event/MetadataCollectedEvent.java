/*
 * An OperationEvent noting that metadata for the operation named by a UUID has been collected. The
 * UUID is its only field, so it alone decides equality and supplies the hash.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class MetadataCollectedEvent
extends OperationEvent {
    public final UUID operation;

    public MetadataCollectedEvent(UUID operation) {
        super();
        // The UUID passes through Checks.checkParameterNotNull before it is stored.
        Checks.checkParameterNotNull("operation", operation);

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
        if (!(o instanceof MetadataCollectedEvent)) {
            return false;
        }
        MetadataCollectedEvent other = (MetadataCollectedEvent) o;
        return Checks.areEqual(this.operation, other.operation);
    }

    @Override
    public int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("MetadataCollected(operation="), this.operation, ")");
    }
}
