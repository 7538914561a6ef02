/*
 * An OperationEvent reporting that a Path was processed within an operation, together with the
 * EntityMetadata produced for it. Its text begins EntityProcessed( like EntityProcessedEvent but
 * adds metadata=. Equality needs operation, path and metadata all equal, so EntityMetadata's own
 * equals and hashCode decide the last step.
 */
package app.event;

import java.nio.file.Path;
import java.util.UUID;

import app.backup.state.EntityMetadata;
import runtime.Checks;

public final class EntityProcessedMetadataEvent
extends OperationEvent {
    public final UUID operation;

    public final Path entity;

    public final EntityMetadata metadata;

    public EntityProcessedMetadataEvent(UUID       operation,
                                        Path       entity,
                                        EntityMetadata metadata) {
        this.operation = operation;
        this.entity    = entity;
        // All three fields are stored unchecked; hashCode dereferences each, so none may be null.
        this.metadata  = metadata;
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
        if (!(o instanceof EntityProcessedMetadataEvent)) {
            return false;
        }
        EntityProcessedMetadataEvent other = (EntityProcessedMetadataEvent) o;
        if (!Checks.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Checks.areEqual(this.entity, other.entity)) {
            return false;
        }
        return Checks.areEqual(this.metadata, other.metadata);
    }

    @Override
    public int hashCode() {
        int result = this.operation.hashCode() * 31;
        int result1 = (this.entity.hashCode() + result) * 31;
        // Example: hashes 1, 1 and 1 give (31+1)*31+1 = 993.
        return this.metadata.hashCode() + result1;
    }

    @Override
    public String toString() {
        return "EntityProcessed(operation=" + this.operation + ", entity=" + this.entity + ", metadata=" + this.metadata + ")";
    }
}
