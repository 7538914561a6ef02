/*
 * Immutable proto3 message for one recovery run: a started long, optional entities, a list of
 * failure strings and an optional completed time. completed is a boxed Long, so null (never set)
 * is kept apart from 0. The constructor replaces failures with an immutable copy.
 * RecoveryStateAdapter encodes and decodes the message, and RecoveryStateCollection holds
 * instances keyed by string.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.List;

public final class RecoveryState extends com.squareup.wire.Message {
    public static final RecoveryStateAdapter ADAPTER;
    /**
     * Null until a completion time is set. decode leaves it null when tag 4 is absent.
     */
    public final Long completed;
    public final RecoveryEntities entities;
    public final List<String> failures;
    public final long started;

    static {
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecoveryState.class);
        ADAPTER = new RecoveryStateAdapter(type);
    }

    public RecoveryState(long started, RecoveryEntities entities, List<String> failures, Long completed, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.started = started;
        this.entities = entities;
        this.completed = completed;
        // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // list do not reach this message.
        this.failures = com.squareup.wire.internal.Internal.immutableCopyOf("failures", failures);
    }

    @Override
    public final boolean equals(Object obj) {
        // started is compared as a primitive. completed is compared boxed through areEqual, so
        // null equals only null.
        return obj == this
                || (obj instanceof RecoveryState
                        && runtime.Checks.areEqual(this.unknownFields(), ((RecoveryState) obj).unknownFields())
                        && this.started == ((RecoveryState) obj).started
                        && runtime.Checks.areEqual(this.entities, ((RecoveryState) obj).entities)
                        && runtime.Checks.areEqual(this.failures, ((RecoveryState) obj).failures)
                        && runtime.Checks.areEqual(this.completed, ((RecoveryState) obj).completed));
    }

    @Override
    public final int hashCode() {
        // hashCode caches the hash, and 0 means not yet computed. An instance whose hash really is 0
        // recomputes on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            // Worked example: an unknownFields hash of 1 and a started of 2 give 1*37 + 2 = 39
            // before entities is folded in. A null entities or a null completed adds 0 at its
            // step.
            hash = (((unknownFields().hashCode() * 37 + Long.hashCode(this.started)) * 37
                            + (this.entities != null ? this.entities.hashCode() : 0))
                            * 37
                    + this.failures.hashCode()) * 37;
            Long completed = this.completed;
            hash += (completed != null ? completed.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        parts.add("started=" + this.started);
        if (this.entities != null)
            parts.add("entities=" + this.entities);
        // An empty failures list is left out of the string, as are a null entities and a null
        // completed.
        if (!this.failures.isEmpty()) {
            String sanitizedFailures = com.squareup.wire.internal.Internal.sanitize(this.failures);
            parts.add("failures=".concat(sanitizedFailures));
        }
        if (this.completed != null)
            parts.add("completed=" + this.completed);
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "RecoveryState{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; new values come only from the constructor.
        throw new UnsupportedOperationException();
    }
}
