/*
 * Records progress for one pending source entity as two int counts, expected parts and processed
 * parts, together with the unknown-field bytes from decoding. Instances are built by
 * PendingSourceEntityAdapter.decode or by direct construction and have no builder. They compare,
 * hash and print by both counts plus those bytes.
 */
package app.backup.state;

import java.util.ArrayList;

import okio.ByteString;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import com.squareup.wire.Message;

import runtime.Checks;

public final class PendingSourceEntity extends Message {
    public final int expectedParts;
    public final int processedParts;
    public static final PendingSourceEntityAdapter ADAPTER = new PendingSourceEntityAdapter(Reflection.getOrCreateKotlinClass(PendingSourceEntity.class));

    /**
     * The counts are not range-checked, so any int is accepted, including negative values; only
     * unknownFields must be non-null.
     */
    public PendingSourceEntity(int expectedParts, int processedParts, ByteString unknownFields) {
        Checks.checkParameterNotNull("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
        this.expectedParts = expectedParts;
        this.processedParts = processedParts;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PendingSourceEntity)) {
            return false;
        } else {
            // Unknown fields are compared first, then expectedParts, then processedParts.
            return !Checks.areEqual(this.unknownFields(), ((PendingSourceEntity)other).unknownFields()) ? false : (this.expectedParts != ((PendingSourceEntity)other).expectedParts ? false : this.processedParts == ((PendingSourceEntity)other).processedParts);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // The hash is cached with 0 meaning not computed. It is built as the unknownFields hash,
        // times 37 plus the expectedParts hash, times 37 plus the processedParts hash.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + Integer.hashCode(this.expectedParts);
            result = result * 37 + Integer.hashCode(this.processedParts);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList result = new ArrayList<>();
        // Both counts are printed even when 0. For example, expectedParts 3 and processedParts 1
        // give PendingSourceEntity{expectedParts=3, processedParts=1}.
        result.add("expectedParts=" + this.expectedParts);
        result.add("processedParts=" + this.processedParts);
        return CollectionsKt.joinToString(result, ", ", "PendingSourceEntity{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        throw new UnsupportedOperationException();
    }
}
