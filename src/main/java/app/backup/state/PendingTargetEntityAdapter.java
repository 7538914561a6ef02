/*
 * Turns PendingTargetEntity into proto3 bytes and back, with both counts as int32 varints that are
 * left out when 0. decode starts both counts at 0 and overwrites them as tags arrive, so an empty
 * message round-trips to two zeros. Unknown tags are kept by the reader and written back by both
 * encodes, after the known fields going forward and before them in the reverse writer's calls.
 */
package app.backup.state;

/**
 * Proto3 adapter for PendingTargetEntity: field 1 is expectedParts and field 2 is processedParts.
 * Methods both encodes and encodedSize must agree on which fields they include, or the size encodedSize adds up and the bytes
 * written diverge.
 */
public final class PendingTargetEntityAdapter extends com.squareup.wire.ProtoAdapter {
    public PendingTargetEntityAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // The token ties this message's start to the endMessageAndGetUnknownFields call made when
        // nextTag returns -1.
        long token = reader.beginMessage();
        int expectedParts = 0;
        int processedParts = 0;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new PendingTargetEntity(expectedParts, processedParts, reader.endMessageAndGetUnknownFields(token));
            }
            com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
            // A repeated tag keeps its last value, since each decode overwrites the local.
            if (tag == 1) {
                expectedParts = ((Number) intAdapter.decode(reader)).intValue();
            } else if (tag != 2) {
                // Any tag other than 1 or 2 goes into the reader's unknown-field buffer.
                reader.readUnknownField(tag);
            } else {
                processedParts = ((Number) intAdapter.decode(reader)).intValue();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ProtoWriter writer, Object value) throws java.io.IOException {
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", pendingTargetEntity);
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int expectedParts = pendingTargetEntity.expectedParts;
        // Example: counts 3 and 0 write only tag 1, and decode then gets processedParts back from
        // its 0 start value.
        if (expectedParts != 0) {
            intAdapter.encodeWithTag(writer, 1, Integer.valueOf(expectedParts));
        }
        int processedParts = pendingTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.encodeWithTag(writer, 2, Integer.valueOf(processedParts));
        }
        // Unknown fields are appended unchanged after the known ones.
        writer.writeBytes(pendingTargetEntity.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object value) throws java.io.IOException {
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", pendingTargetEntity);
        // Writes the same fields as encode but in reverse order, with unknownFields() first. Add any new field to
        // both encodes and encodedSize in matching positions.
        writer.writeBytes(pendingTargetEntity.unknownFields());
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        // processedParts is written before expectedParts here because the reverse writer emits its
        // output back to front, so the bytes end up in the same order as encode.
        int processedParts = pendingTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.encodeWithTag(writer, 2, Integer.valueOf(processedParts));
        }
        int expectedParts = pendingTargetEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.encodeWithTag(writer, 1, Integer.valueOf(expectedParts));
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) value;
        runtime.Checks.checkNotNullParameter("value", pendingTargetEntity);
        // Unknown-field bytes count in full, since both encodes copy them.
        int size = pendingTargetEntity.unknownFields().size();
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int expectedParts = pendingTargetEntity.expectedParts;
        if (expectedParts != 0) {
            size += intAdapter.encodedSizeWithTag(1, Integer.valueOf(expectedParts));
        }
        int processedParts = pendingTargetEntity.processedParts;
        // Example: expectedParts 3 alone costs 2 bytes, one for the tag-1 key and one for the
        // varint 3. A negative count costs a ten-byte varint plus its key under protobuf's int32
        // encoding.
        return processedParts != 0 ? size + intAdapter.encodedSizeWithTag(2, Integer.valueOf(processedParts)) : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; this always throws.
        throw new UnsupportedOperationException();
    }
}
