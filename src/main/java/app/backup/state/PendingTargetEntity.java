/*
 * An immutable Wire message pairing an expected and a processed part count, which
 * PendingTargetEntityAdapter encodes as int32 fields 1 and 2. Both counts are plain ints, so 0
 * stands for both zero and absent. equals compares the counts together with the unknown fields,
 * and hashCode caches its combined result.
 */
package app.backup.state;

import java.util.ArrayList;

public final class PendingTargetEntity extends com.squareup.wire.Message {
    public static final PendingTargetEntityAdapter ADAPTER = new PendingTargetEntityAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingTargetEntity.class));
    public final int expectedParts;
    public final int processedParts;

    /**
     * There is no range check: negative counts, or processedParts greater than expectedParts, are
     * stored as given.
     */
    public PendingTargetEntity(int expectedParts, int processedParts, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PendingTargetEntity)) {
            return false;
        }
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) obj;
        return runtime.Checks.areEqual(unknownFields(), pendingTargetEntity.unknownFields()) && this.expectedParts == pendingTargetEntity.expectedParts && this.processedParts == pendingTargetEntity.processedParts;
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // A nonzero hashCode is the cached hash. A computed hash of exactly 0 is stored but never hits
        // the cache, so it is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Starts from unknownFields().hashCode() * 37 and folds in expectedParts, then adds
        // processedParts without a further multiply.
        int hash = androidx.activity.Outlined.addIntHash(this.expectedParts, unknownFields().hashCode() * 37, 37) + Integer.hashCode(this.processedParts);
        this.hashCode = hash;
        return hash;
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Both counts always print, even at 0. For example, counts 3 and 1 give
        // PendingTargetEntity{expectedParts=3, processedParts=1}.
        arrayList.add("expectedParts=" + this.expectedParts);
        arrayList.add("processedParts=" + this.processedParts);
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "PendingTargetEntity{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // This always throws, so new instances must come from the constructor.
        throw new UnsupportedOperationException();
    }
}
