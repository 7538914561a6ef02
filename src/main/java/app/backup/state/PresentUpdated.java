/*
 * Message with no declared fields, carrying only the unknown bytes kept from decoding; those bytes
 * alone drive equals and hashCode. The PresentUpdatedAdapter in ADAPTER, set up in the static
 * block, reads and writes it.
 */
package app.backup.state;

import okio.ByteString;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Message;
import kotlin.reflect.KClass;

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class PresentUpdated extends Message {
    public static final PresentUpdatedAdapter ADAPTER;


    public PresentUpdated(ByteString unknownFields) {
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PresentUpdated)) {
            return false;
        }
        return areEqual(unknownFields(), ((PresentUpdated) obj).unknownFields());
    }

    @Override
    public final int hashCode() {
        // Recomputed from the unknown bytes on each call rather than cached.
        return unknownFields().hashCode();
    }

    @Override
    public final String toString() {
        // Fixed text that never shows the unknown fields.
        return "PresentUpdated{}";
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(PresentUpdated.class);
        ADAPTER = new PresentUpdatedAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
