package app.event;

import java.util.UUID;

import runtime.Checks;
import com.squareup.wire.Message;

/**
 * Unlike the other entity events, entity here is a message, not a Path: a backup's SourceEntity or a
 * recovery's TargetEntity; its own equals and hashCode decide whether two events match.
 */
public final class EntityCollectedEvent
extends OperationEvent {
    public final UUID operation;

    public final Message entity;

    public EntityCollectedEvent(UUID       operation,
                                Message entity) {
        this.operation = operation;
        this.entity    = entity;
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
        if (!(o instanceof EntityCollectedEvent)) {
            return false;
        }
        EntityCollectedEvent other = (EntityCollectedEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        return Checks.areEqual(this.entity, other.entity);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences both fields, so neither may be null when hashed.
        int result = this.operation.hashCode() * 31;
        return this.entity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityCollected(operation=" + this.operation + ", entity=" + this.entity + ")";
    }
}
