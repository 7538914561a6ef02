/*
 * Message with no declared fields; its only content is the unknown-field bytes kept from decoding,
 * and those bytes alone decide equality and the hash. Its PresentNewAdapter is held in ADAPTER and
 * created in the static block.
 */
package app.backup.state;

import okio.ByteString;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Message;
import kotlin.reflect.KClass;

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class PresentNew extends Message {
    public static final PresentNewAdapter ADAPTER;


    public PresentNew(ByteString unknownFields) {
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PresentNew)) {
            return false;
        }
        return areEqual(unknownFields(), ((PresentNew) other).unknownFields());
    }

    @Override
    public final int hashCode() {
        // Not cached, unlike the messages that have fields; it simply reuses the hash of the
        // unknown bytes.
        return unknownFields().hashCode();
    }

    @Override
    public final String toString() {
        // Always the same text, even when unknown fields are present.
        return "PresentNew{}";
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(PresentNew.class);
        ADAPTER = new PresentNewAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
