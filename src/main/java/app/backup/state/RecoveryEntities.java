/*
 * Holds six string-based collections, the lists examined and metadataApplied and the string-keyed
 * maps collected, pending, processed and failed, plus the unknown fields from decoding.
 * RecoveryEntitiesAdapter fills these in decode and reads them back in both encodes and
 * encodedSize, and its map adapters set the value types: TargetEntity, PendingTargetEntity,
 * ProcessedTargetEntity and String. equals and hashCode walk the same six fields in the same
 * order, and toString prints only the non-empty ones. Instances come only from the constructor,
 * because newBuilder throws.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecoveryEntities extends com.squareup.wire.Message {
    /**
     * Created once in the static block and handed to the Message superclass by every constructor
     * call.
     */
    public static final RecoveryEntitiesAdapter ADAPTER;
    public final List<String> examined;
    public final Map collected;
    public final Map pending;
    public final Map processed;
    public final List<String> metadataApplied;
    public final Map failed;

    static {
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecoveryEntities.class);
        ADAPTER = new RecoveryEntitiesAdapter(kotlinClass);
    }

    /**
     * All six collections must be supplied, even when empty; each is stored through
     * Internal.immutableCopyOf, so the fields cannot be modified after construction and the hash
     * cached in hashCode stays valid.
     */
    public RecoveryEntities(List<String> examined, Map collected, Map pending, Map processed, List<String> metadataApplied, Map failed, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("examined", examined);
        runtime.Checks.checkNotNullParameter("collected", collected);
        runtime.Checks.checkNotNullParameter("pending", pending);
        runtime.Checks.checkNotNullParameter("processed", processed);
        runtime.Checks.checkNotNullParameter("metadataApplied", metadataApplied);
        runtime.Checks.checkNotNullParameter("failed", failed);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.examined = com.squareup.wire.internal.Internal.immutableCopyOf("examined", examined);
        this.collected = com.squareup.wire.internal.Internal.immutableCopyOf("collected", collected);
        this.pending = com.squareup.wire.internal.Internal.immutableCopyOf("pending", pending);
        this.processed = com.squareup.wire.internal.Internal.immutableCopyOf("processed", processed);
        this.metadataApplied = com.squareup.wire.internal.Internal.immutableCopyOf("metadataApplied", metadataApplied);
        this.failed = com.squareup.wire.internal.Internal.immutableCopyOf("failed", failed);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RecoveryEntities)) {
            return false;
        } else {
            okio.ByteString unknownFields = this.unknownFields();
            RecoveryEntities that = (RecoveryEntities)other;
            // Checks the unknown fields first and then the six collections in declaration order,
            // returning false at the first mismatch.
            if (!runtime.Checks.areEqual(unknownFields, that.unknownFields())) {
                return false;
            } else if (!runtime.Checks.areEqual(this.examined, that.examined)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.collected, that.collected)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.pending, that.pending)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.processed, that.processed)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.metadataApplied, that.metadataApplied)) {
                return false;
            } else {
                return runtime.Checks.areEqual(this.failed, that.failed);
            }
        }
    }

    @Override
    public final int hashCode() {
        // All fields are final, so the hash is cached in hashCode. 0 means not computed yet, and a real
        // hash of 0 is recomputed each call with the same result.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies by 37 before adding the next field's hash, in the same order as
            // equals: unknown fields, examined, collected, pending, processed, metadataApplied,
            // failed. Reordering these lines changes every hash but not equality.
            int hash = this.unknownFields().hashCode() * 37;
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
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        // Each collection is printed only when non-empty, so a message with all six empty prints
        // as RecoveryEntities{}.
        List list = this.examined;
        StringBuilder sb;
        if (!list.isEmpty()) {
            sb = new StringBuilder();
            sb.append("examined=");
            // Lists pass through Internal.sanitize before printing, while maps are appended as they are.
            sb.append(com.squareup.wire.internal.Internal.sanitize(list));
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
            sb.append(com.squareup.wire.internal.Internal.sanitize(list));
            parts.add(sb.toString());
        }

        map = this.failed;
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("failed=");
            sb.append(map);
            parts.add(sb.toString());
        }

        // A limit of -1 passed to joinToString means no truncation, so the "..." marker is not
        // used and every non-empty part is printed.
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "RecoveryEntities{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        throw new UnsupportedOperationException();
    }
}
