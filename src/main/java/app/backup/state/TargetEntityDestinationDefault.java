/*
 * Field-less message whose whole content is the unknown bytes kept from decoding; those bytes
 * alone decide equality and the hash. TargetEntityDestinationDefaultAdapter, held in ADAPTER and
 * created in the static block, reads and writes it.
 */
package app.backup.state;

import okio.ByteString;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Message;
import kotlin.reflect.KClass;

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class TargetEntityDestinationDefault extends Message {
    public static final TargetEntityDestinationDefaultAdapter ADAPTER;

    public TargetEntityDestinationDefault(ByteString unknownFields) {
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TargetEntityDestinationDefault)) {
            return false;
        }
        return areEqual(unknownFields(), ((TargetEntityDestinationDefault) obj).unknownFields());
    }

    @Override
    public final int hashCode() {
        // Not cached; recomputed from the unknown bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public final String toString() {
        // Fixed text; the unknown fields are never shown.
        return "TargetEntityDestinationDefault{}";
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(TargetEntityDestinationDefault.class);
        ADAPTER = new TargetEntityDestinationDefaultAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
