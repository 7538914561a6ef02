/*
 * An immutable Wire message holding a part-count pair plus at most one EntityMetadata, carried in
 * either left or right. ProcessedSourceEntityAdapter encodes it as fields 1 to 4. The constructor
 * enforces the at-most-one rule, so every instance, including one built by decode, holds zero or
 * one metadata value. equals, hashCode and toString cover the counts, both slots and the unknown
 * fields, and toString prints only a slot that is set.
 */
package app.backup.state;

import java.util.ArrayList;

public final class ProcessedSourceEntity extends com.squareup.wire.Message {
    public static final ProcessedSourceEntityAdapter ADAPTER = new ProcessedSourceEntityAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProcessedSourceEntity.class));
    public final int expectedParts;
    /**
     * Either left or right may hold metadata, but never both, and both may be null.
     */
    public final EntityMetadata left;
    public final int processedParts;
    public final EntityMetadata right;

    public ProcessedSourceEntity(int expectedParts, int processedParts, EntityMetadata left, EntityMetadata right, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
        this.left = left;
        this.right = right;
        // Counts the non-null slots: with left and right both set the count is 2 and the
        // constructor throws, while one or none passes. Because decode also goes through this
        // constructor, a stream carrying both tag 3 and tag 4 ends in this exception too.
        if (((left != null ? 1 : 0) + (right != null ? 1 : 0)) > 1) {
            throw new IllegalArgumentException("At most one of left, right may be non-null");
        }
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessedSourceEntity)) {
            return false;
        }
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) obj;
        return runtime.Checks.areEqual(unknownFields(), processedSourceEntity.unknownFields()) && this.expectedParts == processedSourceEntity.expectedParts && this.processedParts == processedSourceEntity.processedParts && runtime.Checks.areEqual(this.left, processedSourceEntity.left) && runtime.Checks.areEqual(this.right, processedSourceEntity.right);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The hash folds in expectedParts, then processedParts, then left and right, each null
        // counting as 0. The result is cached in hashCode unless it is 0.
        int hash = androidx.activity.Outlined.addIntHash(this.processedParts, androidx.activity.Outlined.addIntHash(this.expectedParts, unknownFields().hashCode() * 37, 37), 37);
        EntityMetadata leftMetadata = this.left;
        hash = (hash + (leftMetadata != null ? leftMetadata.hashCode() : 0)) * 37;
        EntityMetadata rightMetadata = this.right;
        hash = hash + (rightMetadata != null ? rightMetadata.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Both counts always print, while a metadata slot prints as left= or right= and its value
        // only when set.
        arrayList.add("expectedParts=" + this.expectedParts);
        arrayList.add("processedParts=" + this.processedParts);
        EntityMetadata leftMetadata = this.left;
        if (leftMetadata != null) {
            arrayList.add("left=" + leftMetadata);
        }
        EntityMetadata rightMetadata = this.right;
        if (rightMetadata != null) {
            arrayList.add("right=" + rightMetadata);
        }
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "ProcessedSourceEntity{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // This always throws, so instances come only from the constructor.
        throw new UnsupportedOperationException();
    }
}
