/*
 * The OperationEvent twin of EntityProcessingStartedEvent, with the same operation UUID, Path and
 * expected part count. It has the same null checks, the same hash and the same
 * EntityProcessingStarted(...) text, yet equals never matches across the two because both classes
 * are final and tested with instanceof.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import androidx.activity.Outlined;
import runtime.Checks;

public final class EntityProcessingStartedOperationEvent
extends OperationEvent {
    public final UUID operation;

    public final Path entity;

    public final int  expectedParts;

    public EntityProcessingStartedOperationEvent(UUID operation,
                                                 Path entity,
                                                 int  expectedParts) {
        super();
        // Only the references are checked; the int expectedParts cannot be null and is not
        // range-checked.
        Checks.checkParameterNotNull("operation", operation);
        Checks.checkParameterNotNull("entity", entity);

        this.operation     = operation;
        this.entity        = entity;
        this.expectedParts = expectedParts;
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
        if (!(o instanceof EntityProcessingStartedOperationEvent)) {
            return false;
        }
        EntityProcessingStartedOperationEvent other = (EntityProcessingStartedOperationEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Checks.areEqual(this.entity, other.entity)) {
            return false;
        }
        // The count is compared last, only after operation and path match.
        return this.expectedParts == other.expectedParts;
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        int result1 = (this.entity.hashCode() + result) * 31;
        // Example: operation hash 2, path hash 1 and 10 parts give (62+1)*31+10 = 1963.
        return Integer.hashCode(this.expectedParts) + result1;
    }

    @Override
    public String toString() {
        return Outlined.appendAndBuild(new StringBuilder("EntityProcessingStarted(operation=").append(this.operation).append(", entity=").append(this.entity)
                .append(", expectedParts="), this.expectedParts, ")");
    }
}
