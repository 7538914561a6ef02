/*
 * An EntityEvent announcing that processing of a Path began in an operation and how many parts are
 * expected. The constructor checks the two references and stores the part count as given. Equality
 * then demands the same operation, the same path and the same count.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import androidx.activity.Outlined;
import runtime.Checks;

public final class EntityProcessingStartedEvent
extends EntityEvent {
    public final UUID operation;

    public final Path entity;

    /**
     * Any int is accepted, including zero or a negative value; nothing here bounds it.
     */
    public final int  expectedParts;

    public EntityProcessingStartedEvent(UUID operation,
                                        Path entity,
                                        int  expectedParts) {
        super();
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
        if (!(o instanceof EntityProcessingStartedEvent)) {
            return false;
        }
        EntityProcessingStartedEvent other = (EntityProcessingStartedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Checks.areEqual(this.entity, other.entity)) {
            return false;
        }
        // Plain int comparison, so events differing only in expectedParts are unequal.
        return this.expectedParts == other.expectedParts;
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        int result1 = (this.entity.hashCode() + result) * 31;
        // Integer.hashCode returns the value itself: hashes 1 and 2 with 4 parts give (31+2)*31+4
        // = 1027.
        return Integer.hashCode(this.expectedParts) + result1;
    }

    @Override
    public String toString() {
        return Outlined.appendAndBuild(new StringBuilder("EntityProcessingStarted(operation=").append(this.operation).append(", entity=").append(this.entity)
                .append(", expectedParts="), this.expectedParts, ")");
    }
}
