package app.backup.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Value type decoded by RecoveryStateAdapter. completed is a nullable Long, while started uses 0
 * for unset.
 */
public final class RecoveryState extends i4.f_2 {
    public static final RecoveryStateAdapter ADAPTER;
    public final Long completed;
    public final RecoveryEntities entities;
    public final List<String> failures;
    public final long started;

    static {
        i4.c_2 fieldEncoding = i4.c_2.VARINT;
        j5.d_2 type = d5.v_2.a(RecoveryState.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new RecoveryStateAdapter(type);
    }

    public RecoveryState(long started, RecoveryEntities recoveryEntities, List<String> list, Long completed, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.started = started;
        this.entities = recoveryEntities;
        this.completed = completed;
        this.failures = d5.j_2.h0("failures", list);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this
                || (obj instanceof RecoveryState
                        && u2.e_2.n(this.a(), ((RecoveryState) obj).a())
                        && this.started == ((RecoveryState) obj).started
                        && u2.e_2.n(this.entities, ((RecoveryState) obj).entities)
                        && u2.e_2.n(this.failures, ((RecoveryState) obj).failures)
                        && u2.e_2.n(this.completed, ((RecoveryState) obj).completed));
    }

    @Override
    public final int hashCode() {
        // k caches the hash, and 0 means not yet computed. An instance whose hash really is 0
        // recomputes on every call.
        int hash = this.k;
        if (hash == 0) {
            // Null entities and null completed contribute 0. failures is used directly and must be
            // non-null.
            hash = (((a().hashCode() * 37 + Long.hashCode(this.started)) * 37
                            + (this.entities != null ? this.entities.hashCode() : 0))
                            * 37
                    + this.failures.hashCode()) * 37;
            Long completed = this.completed;
            hash += (completed != null ? completed.hashCode() : 0);
            this.k = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        parts.add("started=" + this.started);
        if (this.entities != null)
            parts.add("entities=" + this.entities);
        // Empty failures, null entities and null completed are left out, while started always
        // appears.
        if (!this.failures.isEmpty()) {
            String sanitizedFailures = d5.j_2.H0(this.failures);
            parts.add("failures=".concat(sanitizedFailures));
        }
        if (this.completed != null)
            parts.add("completed=" + this.completed);
        return s4.o_2.P0(parts, ", ", "RecoveryState{", "}", null, 56);
    }
}
