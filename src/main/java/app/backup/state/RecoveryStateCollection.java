/*
 * Immutable proto3 message holding a map from string keys to RecoveryState values. The constructor
 * stores an unmodifiable copy of the map. RecoveryStateCollectionAdapter writes each entry as its
 * own tag-1 map record. equals and hashCode use the unknown bytes and the map, and toString omits
 * an empty map.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.Map;

public final class RecoveryStateCollection
        extends com.squareup.wire.Message {
    public static final RecoveryStateCollectionAdapter ADAPTER;
    public final Map<String, RecoveryState> collection;

    static {
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecoveryStateCollection.class);
        ADAPTER = new RecoveryStateCollectionAdapter(type);
    }

    public RecoveryStateCollection(Map<String, RecoveryState> collection, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf keeps a copy, so the caller cannot later change this message
        // through the original map.
        this.collection = com.squareup.wire.internal.Internal.immutableCopyOf("collection", collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof RecoveryStateCollection
                && runtime.Checks.areEqual(this.unknownFields(), ((RecoveryStateCollection) obj).unknownFields())
                && runtime.Checks.areEqual(this.collection, ((RecoveryStateCollection) obj).collection);
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Worked example: an unknownFields() hash of 2 and a map hash of 5 give 2*37 + 5 = 79. Zero means
            // not yet cached.
            hash = unknownFields().hashCode() * 37 + this.collection.hashCode();
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        Map<String, RecoveryState> map = this.collection;
        // Each value prints through RecoveryState.toString. An empty map leaves the result as
        // RecoveryStateCollection{}.
        if (!map.isEmpty())
            parts.add("collection=" + map);
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "RecoveryStateCollection{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; new values come only from the constructor.
        throw new UnsupportedOperationException();
    }
}
