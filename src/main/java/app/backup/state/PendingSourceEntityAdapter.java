package app.backup.state;

import proto.EncodingType;
import proto.MessageAdapter;
import proto.MessageReader;
import proto.MessageWriter;
import proto.ProtoSyntax;
import proto.ReverseMessageWriter;
import proto.ScalarAdapter;

import reflect.KotlinClass;

import util.Checks;

/**
 * Proto3 codec for PendingSourceEntity, with field 1 as expectedParts and field 2 as
 * processedParts, both int32.
 */
public final class PendingSourceEntityAdapter extends MessageAdapter {
    public PendingSourceEntityAdapter(KotlinClass type) {
        super(EncodingType.LENGTH_DELIMITED, type, ProtoSyntax.PROTO_3, null);
    }

    @Override
    public final Object decode(MessageReader reader) {
        Checks.checkParameterNotNull("reader", reader);
        // Absent fields decode as 0, matching the proto3 default that encode leaves out.
        int expectedParts = 0;
        int processedParts = 0;
        long token = reader.beginMessage();

        while(true) {
            int tag = reader.nextTag();
            // Tag -1 marks the end. The unknown-field bytes from endMessage are kept on the entity
            // so they round-trip.
            if (tag == -1) {
                return new PendingSourceEntity(expectedParts, processedParts, reader.endMessage(token));
            }

            ScalarAdapter adapter;
            switch (tag) {
                // If a tag appears more than once, the last value wins.
                case 1:
                    adapter = MessageAdapter.INT32;
                    expectedParts = ((Number)adapter.decode(reader)).intValue();
                    break;
                case 2:
                    adapter = MessageAdapter.INT32;
                    processedParts = ((Number)adapter.decode(reader)).intValue();
                    break;
                default:
                    reader.skipField(tag);
            }
        }
    }

    @Override
    public final void encode(MessageWriter writer, Object object) {
        PendingSourceEntity value = (PendingSourceEntity) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        ScalarAdapter adapter;
        // Zero is not written. Decoding then yields 0 again, so the value survives a round trip.
        if (value.expectedParts != 0) {
            adapter = MessageAdapter.INT32;
            adapter.encodeWithTag(writer, 1, value.expectedParts);
        }

        if (value.processedParts != 0) {
            adapter = MessageAdapter.INT32;
            adapter.encodeWithTag(writer, 2, value.processedParts);
        }

        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encodeReversed(ReverseMessageWriter writer, Object object) {
        PendingSourceEntity value = (PendingSourceEntity) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // The reverse writer builds the message from its end, so the steps run opposite to encode:
        // unknown fields first, then tag 2, then tag 1.
        writer.writeBytes(value.unknownFields());
        ScalarAdapter adapter;
        if (value.processedParts != 0) {
            adapter = MessageAdapter.INT32;
            adapter.encodeWithTagReversed(writer, 2, value.processedParts);
        }

        if (value.expectedParts != 0) {
            adapter = MessageAdapter.INT32;
            adapter.encodeWithTagReversed(writer, 1, value.expectedParts);
        }

    }

    @Override
    public final int encodedSize(Object object) {
        PendingSourceEntity value = (PendingSourceEntity) object;
        Checks.checkParameterNotNull("value", value);
        // This must mirror encode, including skipping zero fields, or the declared length
        // disagrees with the bytes written.
        int result = value.unknownFields().size();
        int fieldSize;
        ScalarAdapter adapter;
        if (value.expectedParts != 0) {
            adapter = MessageAdapter.INT32;
            fieldSize = adapter.encodedSizeWithTag(1, value.expectedParts);
            result += fieldSize;
        }

        if (value.processedParts != 0) {
            adapter = MessageAdapter.INT32;
            fieldSize = adapter.encodedSizeWithTag(2, value.processedParts);
            result += fieldSize;
        }

        return result;
    }
}
