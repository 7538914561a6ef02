/*
 * Wraps a map from string keys to BackupState messages as a Wire message, which
 * BackupStateCollectionAdapter encodes under tag 1. The map is stored through immutableCopyOf.
 * equals and hashCode combine it with the unknown fields, and the hash is cached in the inherited
 * field as in the other messages.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.Map;

public final class BackupStateCollection extends com.squareup.wire.Message {
    public static final BackupStateCollectionAdapter ADAPTER = new BackupStateCollectionAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupStateCollection.class));
    /**
     * Keys are strings and values are BackupState, as fixed by the adapter's map adapter, although
     * the field itself is raw-typed.
     */
    public final Map collection;

    /**
     * collection and unknownFields must both be non-null.
     */
    public BackupStateCollection(Map collection, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("collection", collection);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        // collection holds what Internal.immutableCopyOf returns for the argument, not the argument itself.
        this.collection = com.squareup.wire.internal.Internal.immutableCopyOf("collection", collection);
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BackupStateCollection) && runtime.Checks.areEqual(unknownFields(), ((BackupStateCollection) obj).unknownFields()) && runtime.Checks.areEqual(this.collection, ((BackupStateCollection) obj).collection);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Example: if unknownFields().hashCode() is 2 and the map's hash is 5, the result is 2 * 37 + 5 = 79.
        int hash = (unknownFields().hashCode() * 37) + this.collection.hashCode();
        this.hashCode = hash;
        return hash;
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        Map map = this.collection;
        // An empty map prints as BackupStateCollection{}.
        if (!map.isEmpty()) {
            arrayList.add("collection=" + map);
        }
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "BackupStateCollection{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; this always throws.
        throw new UnsupportedOperationException();
    }
}
