/*
 * Serialises Uuid with tag 1 for mostSignificantBits and tag 2 for leastSignificantBits, each as a
 * protobuf int64 varint. Zero halves are skipped on write and come back from decode's zero start
 * values, and other tags travel through as unknown fields. The reverse encoder mirrors the forward
 * call order so both produce the same bytes, and encodedSize counts exactly what they write.
 */
package app.backup.state;

import java.io.IOException;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;
import runtime.Checks;

public final class UuidAdapter extends ProtoAdapter {
    public UuidAdapter(KClass typeDescriptor) {
        super(FieldEncoding.LENGTH_DELIMITED, typeDescriptor, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        Checks.checkNotNullParameter("reader", protoReader);
        long token = protoReader.beginMessage();
        // Zero start values pair with the encoder skipping zeros, so Uuid(0, 0) with no unknown
        // fields encodes to an empty body and decodes back unchanged.
        long mostSignificantBits = 0;
        long leastSignificantBits = 0;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // Ends on the end-of-message marker. endMessageAndGetUnknownFields collects any unknown tags skipped
                // below.
                return new Uuid(mostSignificantBits, leastSignificantBits, protoReader.endMessageAndGetUnknownFields(token));
            } else if (nextTag == 1) {
                // INT64.decode yields a Long that is unboxed here, and a repeated tag keeps its
                // last value.
                mostSignificantBits = ProtoAdapter.INT64.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                leastSignificantBits = ProtoAdapter.INT64.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Uuid uuid = (Uuid) obj;
        Checks.checkNotNullParameter("writer", protoWriter);
        Checks.checkNotNullParameter("value", uuid);
        long mostSignificantBits = uuid.mostSignificantBits;
        if (mostSignificantBits != 0) {
            // An int64 varint carries 7 bits per byte, so a negative half takes 10 bytes. Example:
            // the value 1 takes 1 byte, or 2 bytes with its tag.
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, Long.valueOf(mostSignificantBits));
        }
        long leastSignificantBits = uuid.leastSignificantBits;
        if (leastSignificantBits != 0) {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, Long.valueOf(leastSignificantBits));
        }
        protoWriter.writeBytes(uuid.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Uuid uuid = (Uuid) obj;
        Checks.checkNotNullParameter("writer", reverseProtoWriter);
        Checks.checkNotNullParameter("value", uuid);
        // The reverse writer takes the unknown bytes first, then tag 2, then tag 1, which gives
        // the same final order as the forward encoder.
        reverseProtoWriter.writeBytes(uuid.unknownFields());
        long leastSignificantBits = uuid.leastSignificantBits;
        if (leastSignificantBits != 0) {
            ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 2, Long.valueOf(leastSignificantBits));
        }
        long mostSignificantBits = uuid.mostSignificantBits;
        if (mostSignificantBits != 0) {
            ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 1, Long.valueOf(mostSignificantBits));
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        Uuid uuid = (Uuid) obj;
        Checks.checkNotNullParameter("value", uuid);
        int size = uuid.unknownFields().size();
        long mostSignificantBits = uuid.mostSignificantBits;
        if (mostSignificantBits != 0) {
            size += ProtoAdapter.INT64.encodedSizeWithTag(1, Long.valueOf(mostSignificantBits));
        }
        long leastSignificantBits = uuid.leastSignificantBits;
        // Example: Uuid(1, -1) with no unknown fields gives (1 + 1) + (1 + 10) = 13 bytes.
        return leastSignificantBits != 0 ? size + ProtoAdapter.INT64.encodedSizeWithTag(2, Long.valueOf(leastSignificantBits)) : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not offered for this message; any call throws.
        throw new UnsupportedOperationException();
    }
}
