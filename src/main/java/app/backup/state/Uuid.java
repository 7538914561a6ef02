/*
 * Immutable protobuf message holding a 128-bit value as two signed 64-bit halves, plus preserved
 * unknown fields, and UuidAdapter converts it to and from bytes. equals compares unknownFields and
 * both halves, and hashCode folds the same three values with multiplier 37 and caches the result.
 */
package app.backup.state;

import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Message;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import runtime.Checks;
import java.util.ArrayList;

public final class Uuid extends Message {
    public static final UuidAdapter ADAPTER = new UuidAdapter(Reflection.getOrCreateKotlinClass(Uuid.class));

    public final long mostSignificantBits;

    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        // Convenience form in which the message starts with no unknown fields.
        this(mostSignificantBits, leastSignificantBits, ByteString.EMPTY);
    }

    public Uuid(long mostSignificantBits, long leastSignificantBits, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        Uuid uuid = (Uuid) obj;
        if (!Checks.areEqual(unknownFields, uuid.unknownFields())) {
            return false;
        }
        if (this.mostSignificantBits != uuid.mostSignificantBits) {
            return false;
        }
        if (this.leastSignificantBits != uuid.leastSignificantBits) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds unknownFields, then mostSignificantBits, then leastSignificantBits,
            // multiplying by 37 at each step; a stored 0 means the hash is not yet cached.
            result = Long.hashCode(this.leastSignificantBits) + (Long.hashCode(this.mostSignificantBits) + (unknownFields().hashCode() * 37)) * 37;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("mostSignificantBits=" + this.mostSignificantBits);
        arrayList.add("leastSignificantBits=" + this.leastSignificantBits);
        // Each half prints as a signed decimal long, so a half with its top bit set appears
        // negative.
        return CollectionsKt.joinToString(arrayList, ", ", "Uuid{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported for this message; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
