/*
 * An OperationEvent saying that metadata for one operation has been pushed. It carries only the
 * operation UUID, which alone decides equality and supplies the hash.
 */
package app.event;

import java.util.UUID;

import runtime.Checks;

public final class MetadataPushedEvent
extends OperationEvent {
    public final UUID operation;

    public MetadataPushedEvent(UUID operation) {
        // Stored without a check; hashCode dereferences it, so it must be non-null.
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
        if (!(o instanceof MetadataPushedEvent)) {
            return false;
        }
        MetadataPushedEvent other = (MetadataPushedEvent) o;
        return Checks.areEqual(this.operation, other.operation);
    }

    @Override
    public int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("MetadataPushed(operation="), this.operation, ")");
    }
}
