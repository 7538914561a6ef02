/*
 * Reads and writes ProcessedSourceEntity as proto3: int32 counts under tags 1 and 2, and left- and
 * right-slot metadata under tags 3 and 4, each delegated to EntityMetadata.ADAPTER. decode
 * collects fields into locals and builds the entity once nextTag returns -1, so the one-slot rule
 * is checked only at that point. Counts are skipped at 0 and metadata at null. Unknown tags are
 * carried through and written after the known fields going forward, or before them in the reverse
 * writer's calls.
 */
package app.backup.state;

public final class ProcessedSourceEntityAdapter extends com.squareup.wire.ProtoAdapter {
    public ProcessedSourceEntityAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // The token must be handed back to endMessageAndGetUnknownFields when the message ends.
        long token = reader.beginMessage();
        Object left = null;
        Object right = null;
        int expectedParts = 0;
        int processedParts = 0;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new ProcessedSourceEntity(expectedParts, processedParts, (EntityMetadata) left, (EntityMetadata) right, reader.endMessageAndGetUnknownFields(token));
            }
            com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
            if (tag == 1) {
                expectedParts = ((Number) intAdapter.decode(reader)).intValue();
            } else if (tag == 2) {
                processedParts = ((Number) intAdapter.decode(reader)).intValue();
            } else if (tag == 3) {
                // A later tag 3 replaces an earlier one rather than merging with it, and the same
                // holds for tag 4.
                left = EntityMetadata.ADAPTER.decode(reader);
            } else if (tag != 4) {
                // Unrecognized tags are buffered by the reader as unknown fields.
                reader.readUnknownField(tag);
            } else {
                // Setting right does not clear left, so if both tags appear, the constructor call
                // at the end throws IllegalArgumentException.
                right = EntityMetadata.ADAPTER.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ProtoWriter writer, Object value) throws java.io.IOException {
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", processedSourceEntity);
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int expectedParts = processedSourceEntity.expectedParts;
        // Zero counts are left out as proto3 defaults, and decode restores them from its 0 start
        // values.
        if (expectedParts != 0) {
            intAdapter.encodeWithTag(writer, 1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedSourceEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.encodeWithTag(writer, 2, Integer.valueOf(processedParts));
        }
        com.squareup.wire.ProtoAdapter metadataAdapter = EntityMetadata.ADAPTER;
        // encodeWithTag writes nothing for a null slot, so for a constructed entity at most one of
        // these two calls writes bytes.
        metadataAdapter.encodeWithTag(writer, 3, processedSourceEntity.left);
        metadataAdapter.encodeWithTag(writer, 4, processedSourceEntity.right);
        // Unknown fields follow the known ones unchanged.
        writer.writeBytes(processedSourceEntity.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object value) throws java.io.IOException {
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", processedSourceEntity);
        writer.writeBytes(processedSourceEntity.unknownFields());
        com.squareup.wire.ProtoAdapter metadataAdapter = EntityMetadata.ADAPTER;
        // Reverse of encode: unknownFields() first, then fields 4 down to 1. Both encodes and encodedSize must list the same fields.
        metadataAdapter.encodeWithTag(writer, 4, processedSourceEntity.right);
        metadataAdapter.encodeWithTag(writer, 3, processedSourceEntity.left);
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int processedParts = processedSourceEntity.processedParts;
        // Example: counts 5 and 2 with left set are written in the call order left, 2, 5, and the
        // reverse writer turns that into the byte order of tags 1, 2, 3.
        if (processedParts != 0) {
            intAdapter.encodeWithTag(writer, 2, Integer.valueOf(processedParts));
        }
        int expectedParts = processedSourceEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.encodeWithTag(writer, 1, Integer.valueOf(expectedParts));
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) value;
        runtime.Checks.checkNotNullParameter("value", processedSourceEntity);
        // The size starts from the unknown-field bytes, which both encodes copy in full.
        int size = processedSourceEntity.unknownFields().size();
        com.squareup.wire.ProtoAdapter intAdapter = com.squareup.wire.ProtoAdapter.INT32;
        int expectedParts = processedSourceEntity.expectedParts;
        if (expectedParts != 0) {
            // Counted only when nonzero, matching both encodes.
            size += intAdapter.encodedSizeWithTag(1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedSourceEntity.processedParts;
        if (processedParts != 0) {
            size += intAdapter.encodedSizeWithTag(2, Integer.valueOf(processedParts));
        }
        com.squareup.wire.ProtoAdapter metadataAdapter = EntityMetadata.ADAPTER;
        // The metadata terms are added without null checks, matching encode.
        return metadataAdapter.encodedSizeWithTag(4, processedSourceEntity.right) + metadataAdapter.encodedSizeWithTag(3, processedSourceEntity.left) + size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; this always throws.
        throw new UnsupportedOperationException();
    }
}
