/*
 * Message holding one optional entry identifier plus the unknown fields kept from decoding, read
 * and written by the PresentExistingAdapter held in ADAPTER. Equality and hashing cover both the
 * entry and the unknown bytes, while toString shows only the entry.
 */
package app.backup.state;

import java.util.ArrayList;
import okio.ByteString;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import com.squareup.wire.Message;
import kotlin.reflect.KClass;

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class PresentExisting extends Message {
    /**
     * Built in the static block when the class loads; the constructor passes it to the superclass,
     * so every instance shares this one adapter.
     */
    public static final PresentExistingAdapter ADAPTER;
    /**
     * Null when the encoded message had no tag 1.
     */
    public final Uuid entry;

    public PresentExisting(Uuid entry, ByteString unknownFields) {
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PresentExisting)) {
            return false;
        }
        PresentExisting other = (PresentExisting) obj;
        // Unknown fields take part in equality, so two messages with the same entry but different
        // unrecognised bytes are not equal.
        return areEqual(unknownFields(), other.unknownFields()) && areEqual(this.entry, other.entry);
    }

    @Override
    public final int hashCode() {
        // Cached in hashCode, with 0 meaning unset. The result is the unknownFields hash ×
        // 37 plus the entry hash, with a null entry counting as 0. For example, 2 × 37 + 5 = 79.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = (unknownFields().hashCode() * 37) + (this.entry != null ? this.entry.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final String toString() {
        // An absent entry adds nothing to the list, giving "PresentExisting{}".
        ArrayList arrayList = new ArrayList();
        Uuid entry = this.entry;
        if (entry != null) {
            arrayList.add("entry=" + entry);
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(arrayList, ", ", "PresentExisting{", "}", -1, "...", null);
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(PresentExisting.class);
        ADAPTER = new PresentExistingAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
