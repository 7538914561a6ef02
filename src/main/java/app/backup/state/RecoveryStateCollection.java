package app.backup.state;

import java.util.ArrayList;
import java.util.Map;

/**
 * Wraps a map from string keys to RecoveryState, stored under field 1.
 */
public final class RecoveryStateCollection
        extends i4.f_2 {
    public static final RecoveryStateCollectionAdapter ADAPTER;
    public final Map<String, RecoveryState> collection;

    static {
        i4.c_2 fieldEncoding = i4.c_2.VARINT;
        j5.d_2 type = d5.v_2.a(RecoveryStateCollection.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new RecoveryStateCollectionAdapter(type);
    }

    public RecoveryStateCollection(Map<String, RecoveryState> collection, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.collection = d5.j_2.i0("collection", collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof RecoveryStateCollection
                && u2.e_2.n(this.a(), ((RecoveryStateCollection) obj).a())
                && u2.e_2.n(this.collection, ((RecoveryStateCollection) obj).collection);
    }

    @Override
    public final int hashCode() {
        int hash = this.k;
        if (hash == 0) {
            // Worked example: an a() hash of 2 and a map hash of 5 give 2*37 + 5 = 79. Zero means
            // not yet cached.
            hash = a().hashCode() * 37 + this.collection.hashCode();
            this.k = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        Map<String, RecoveryState> map = this.collection;
        // An empty map adds no part at all.
        if (!map.isEmpty())
            parts.add("collection=" + map);
        return s4.o_2.P0(parts, ", ", "RecoveryStateCollection{", "}", null, 56);
    }
}
