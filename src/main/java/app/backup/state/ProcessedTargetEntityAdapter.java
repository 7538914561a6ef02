/*
 * Wire codec for ProcessedTargetEntity, a message with two int32 counts. decode reads tags until
 * the message ends and keeps any tag it does not know as unknown fields. Both encode variants and
 * encodedSize write those bytes back along with the counts, so data from a newer layout survives a
 * read and a rewrite. The two encoders must emit the same fields under the same zero rule as
 * encodedSize, because Wire sizes the length prefix with encodedSize before it writes the body.
 */
package app.backup.state;

/**
 * Reads and writes ProcessedTargetEntity values. The layout matches PendingTargetEntityAdapter:
 * field 1 is expectedParts and field 2 is processedParts, both ints with 0 as unset.
 */
public final class ProcessedTargetEntityAdapter extends com.squareup.wire.ProtoAdapter {
    public ProcessedTargetEntityAdapter(kotlin.reflect.KClass type) {
        // This is a length-delimited proto3 message, and in proto3 zero is the default, which is
        // why the writers below leave zero counts out.
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, which
        // closes this message and collects its unknown fields.
        long token = reader.beginMessage();
        int expectedParts = 0;
        int processedParts = 0;
        while (true) {
            int tag = reader.nextTag();
            // -1 is the reader's signal that the message has ended.
            if (tag == -1) {
                // Counts absent from the input stay 0.
                return new ProcessedTargetEntity(expectedParts, processedParts, reader.endMessageAndGetUnknownFields(token));
            }
            com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
            // A later occurrence of a tag replaces the earlier value.
            if (tag == 1) {
                expectedParts = ((Number) intAdapter.decode(reader)).intValue();
            } else if (tag != 2) {
                // Any tag other than 1 or 2 is kept as raw bytes instead of being dropped, and it
                // ends up in the entity's unknownFields.
                reader.readUnknownField(tag);
            } else {
                processedParts = ((Number) intAdapter.decode(reader)).intValue();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ProtoWriter writer, Object value) throws java.io.IOException {
        ProcessedTargetEntity processedTargetEntity = (ProcessedTargetEntity) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", processedTargetEntity);
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int expectedParts = processedTargetEntity.expectedParts;
        // A zero count is skipped on write. encodedSize applies the same check, so its size matches what encode
        // writes.
        if (expectedParts != 0) {
            intAdapter.encodeWithTag(writer, 1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.encodeWithTag(writer, 2, Integer.valueOf(processedParts));
        }
        // Unknown fields are written last, after the known counts. The reverse writer writes them
        // first, which also places them at the end, so both encoders give the same layout.
        writer.writeBytes(processedTargetEntity.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object value) throws java.io.IOException {
        ProcessedTargetEntity processedTargetEntity = (ProcessedTargetEntity) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", processedTargetEntity);
        // unknownFields() first, then fields in reverse order. Add any new field to both encodes and encodedSize together.
        writer.writeBytes(processedTargetEntity.unknownFields());
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int processedParts = processedTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.encodeWithTag(writer, 2, Integer.valueOf(processedParts));
        }
        int expectedParts = processedTargetEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.encodeWithTag(writer, 1, Integer.valueOf(expectedParts));
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        ProcessedTargetEntity processedTargetEntity = (ProcessedTargetEntity) value;
        runtime.Checks.checkNotNullParameter("value", processedTargetEntity);
        // Example: expectedParts 3 and processedParts 0 with no unknown fields gives a size of 2,
        // that is one tag byte for field 1 plus one varint byte for the value 3. A negative count
        // takes 10 value bytes, because int32 negatives are sign-extended.
        int size = processedTargetEntity.unknownFields().size();
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int expectedParts = processedTargetEntity.expectedParts;
        if (expectedParts != 0) {
            size += intAdapter.encodedSizeWithTag(1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedTargetEntity.processedParts;
        return processedParts != 0 ? size + intAdapter.encodedSizeWithTag(2, Integer.valueOf(processedParts)) : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not offered for this message, and every call throws.
        throw new UnsupportedOperationException();
    }
}
