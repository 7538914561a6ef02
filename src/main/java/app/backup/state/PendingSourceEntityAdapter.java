/*
 * Reads and writes PendingSourceEntity under proto3 rules, with expectedParts on tag 1 and
 * processedParts on tag 2, both as int32. Zero counts are left out when writing and default to
 * zero when reading, so they round-trip either way. The forward encode, the reverse encode and
 * encodedSize must apply the same zero checks, or the computed size stops matching the written
 * bytes.
 */
package app.backup.state;

import java.io.IOException;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ReverseProtoWriter;

import kotlin.reflect.KClass;

import runtime.Checks;

public final class PendingSourceEntityAdapter extends ProtoAdapter {
    public PendingSourceEntityAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Checks.checkParameterNotNull("reader", reader);
        // Zero is the starting value because an absent tag means the proto3 default.
        int expectedParts = 0;
        int processedParts = 0;
        long token = reader.beginMessage();

        while(true) {
            int tag = reader.nextTag();
            // Tag -1 marks the end. The unknown-field bytes from endMessageAndGetUnknownFields are kept on the entity
            // so they round-trip.
            if (tag == -1) {
                return new PendingSourceEntity(expectedParts, processedParts, reader.endMessageAndGetUnknownFields(token));
            }
            switch (tag) {
                case 1:
                    // A repeated tag overwrites the earlier value, so the last occurrence of tag 1
                    // in the input wins.
                    expectedParts = ProtoAdapter.INT32.decode(reader);
                    break;
                case 2:
                    processedParts = ProtoAdapter.INT32.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object object) throws IOException {
        PendingSourceEntity value = (PendingSourceEntity) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // Proto3 omits default values. With expectedParts 0 and processedParts 5 only tag 2 is
        // written, and decode restores the 0 from its starting value.
        if (value.expectedParts != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.expectedParts);
        }

        if (value.processedParts != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.processedParts);
        }

        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
        PendingSourceEntity value = (PendingSourceEntity) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // The reverse writer emits from the end, so writing the unknown fields, then tag 2, then
        // tag 1 gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields());
        if (value.processedParts != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.processedParts);
        }

        if (value.expectedParts != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.expectedParts);
        }

    }

    @Override
    public final int encodedSize(Object object) {
        PendingSourceEntity value = (PendingSourceEntity) object;
        Checks.checkParameterNotNull("value", value);
        // For expectedParts 5, processedParts 0 and no unknown fields, the size is 2: one tag byte
        // plus one varint byte, while the zero field adds nothing.
        int result = value.unknownFields().size();
        if (value.expectedParts != 0) {
            result += ProtoAdapter.INT32.encodedSizeWithTag(1, value.expectedParts);
        }

        if (value.processedParts != 0) {
            result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.processedParts);
        }

        return result;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; any call throws.
        throw new UnsupportedOperationException();
    }
}
