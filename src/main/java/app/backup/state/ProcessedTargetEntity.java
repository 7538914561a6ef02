/*
 * Immutable value type paired with ProcessedTargetEntityAdapter and used as the value type of the
 * processed map in RecoveryEntities. equals and hashCode use both counters and the unknown fields,
 * while toString shows the two counters. Instances come only from the constructor, since
 * newBuilder throws.
 */
package app.backup.state;

import java.util.ArrayList;

/**
 * Two int counts plus unknown fields. All fields are final, so the hash cached in hashCode stays valid.
 */
public final class ProcessedTargetEntity extends com.squareup.wire.Message {
    public static final ProcessedTargetEntityAdapter ADAPTER;
    public final int expectedParts;
    public final int processedParts;

    static {
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProcessedTargetEntity.class);
        ADAPTER = new ProcessedTargetEntityAdapter(kotlinClass);
    }

    /**
     * Both counts are stored as given, with no range check on either or between them; only
     * unknownFields goes through checkNotNullParameter.
     */
    public ProcessedTargetEntity(int expectedParts, int processedParts, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ProcessedTargetEntity)) {
            return false;
        } else {
            okio.ByteString unknownFields = this.unknownFields();
            ProcessedTargetEntity that = (ProcessedTargetEntity)other;
            // Unknown fields are compared before the counts, so equal counts alone do not make two
            // messages equal.
            if (!runtime.Checks.areEqual(unknownFields, that.unknownFields())) {
                return false;
            } else if (this.expectedParts != that.expectedParts) {
                return false;
            } else {
                return this.processedParts == that.processedParts;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode caches the hash, with 0 meaning "not computed yet". A hash that really is 0 is
        // recomputed on every call but comes out the same.
        int result = this.hashCode;
        if (result == 0) {
            int hash = this.unknownFields().hashCode() * 37;
            // Combines the unknown-fields hash with expectedParts through Outlined.addIntHash,
            // then adds the hash of processedParts, which for an int is the value itself.
            result = androidx.activity.Outlined.addIntHash(this.expectedParts, hash, 37) + Integer.hashCode(this.processedParts);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Both counts are printed even when 0: expectedParts 3 and processedParts 1 give
        // ProcessedTargetEntity{expectedParts=3, processedParts=1}.
        ArrayList parts = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("expectedParts=");
        sb.append(this.expectedParts);
        parts.add(sb.toString());
        sb = new StringBuilder();
        sb.append("processedParts=");
        sb.append(this.processedParts);
        parts.add(sb.toString());
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "ProcessedTargetEntity{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        throw new UnsupportedOperationException();
    }
}
