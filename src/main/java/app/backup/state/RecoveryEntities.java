package app.backup.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State with two string lists and four maps. The maps are raw here; their entries come from the
 * four map adapters in RecoveryEntitiesAdapter.
 */
public final class RecoveryEntities extends i4.f_2 {
    public static final RecoveryEntitiesAdapter ADAPTER;
    public final List<String> examined;
    public final Map collected;
    public final Map pending;
    public final Map processed;
    public final List<String> metadataApplied;
    public final Map failed;

    static {
        i4.c_2 encoding = i4.c_2.VARINT;
        j5.d_2 kotlinClass = d5.v_2.a(RecoveryEntities.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new RecoveryEntitiesAdapter(kotlinClass);
    }

    /**
     * The decoder always passes six fresh collections, so an absent field arrives as an empty list
     * or map, never as null.
     */
    public RecoveryEntities(List<String> examined, Map collected, Map pending, Map processed, List<String> metadataApplied, Map failed, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("examined", examined);
        u2.e_2.x("collected", collected);
        u2.e_2.x("pending", pending);
        u2.e_2.x("processed", processed);
        u2.e_2.x("metadataApplied", metadataApplied);
        u2.e_2.x("failed", failed);
        u2.e_2.x("unknownFields", unknownFields);
        this.examined = d5.j_2.h0("examined", examined);
        this.collected = d5.j_2.i0("collected", collected);
        this.pending = d5.j_2.i0("pending", pending);
        this.processed = d5.j_2.i0("processed", processed);
        this.metadataApplied = d5.j_2.h0("metadataApplied", metadataApplied);
        this.failed = d5.j_2.i0("failed", failed);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RecoveryEntities)) {
            return false;
        } else {
            k8.k_2 unknownFields = this.a();
            RecoveryEntities that = (RecoveryEntities)other;
            // Unknown fields are compared first, so instances that differ only there are unequal.
            if (!u2.e_2.n(unknownFields, that.a())) {
                return false;
            } else if (!u2.e_2.n(this.examined, that.examined)) {
                return false;
            } else if (!u2.e_2.n(this.collected, that.collected)) {
                return false;
            } else if (!u2.e_2.n(this.pending, that.pending)) {
                return false;
            } else if (!u2.e_2.n(this.processed, that.processed)) {
                return false;
            } else if (!u2.e_2.n(this.metadataApplied, that.metadataApplied)) {
                return false;
            } else {
                return u2.e_2.n(this.failed, that.failed);
            }
        }
    }

    @Override
    public final int hashCode() {
        // All fields are final, so the hash is cached in k. 0 means not computed yet, and a real
        // hash of 0 is recomputed each call with the same result.
        int result = this.k;
        if (result == 0) {
            // Fields are combined in the same order equals compares them, with a factor of 37
            // between each. Any field added to equals must also be added here.
            int hash = this.a().hashCode() * 37;
            int fieldHash = this.examined.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.collected.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.pending.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.processed.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.metadataApplied.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.failed.hashCode();
            result = hash + fieldHash;
            this.k = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        List list = this.examined;
        StringBuilder sb;
        // Every empty collection is omitted. An instance with all six collections empty adds no
        // parts at all.
        if (!list.isEmpty()) {
            sb = new StringBuilder();
            sb.append("examined=");
            // Lists pass through d5.j_2.H0 before printing, while maps are appended as they are.
            sb.append(d5.j_2.H0(list));
            parts.add(sb.toString());
        }

        Map map = this.collected;
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("collected=");
            sb.append(map);
            parts.add(sb.toString());
        }

        map = this.pending;
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("pending=");
            sb.append(map);
            parts.add(sb.toString());
        }

        map = this.processed;
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("processed=");
            sb.append(map);
            parts.add(sb.toString());
        }

        list = this.metadataApplied;
        if (!list.isEmpty()) {
            sb = new StringBuilder();
            sb.append("metadataApplied=");
            sb.append(d5.j_2.H0(list));
            parts.add(sb.toString());
        }

        map = this.failed;
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("failed=");
            sb.append(map);
            parts.add(sb.toString());
        }

        return s4.o_2.P0(parts, ", ", "RecoveryEntities{", "}", (CharSequence)null, 56);
    }
}
