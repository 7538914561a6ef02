/*
 * Converts BackupState to and from proto3 wire bytes. decode reads tags until the reader reports
 * -1, keeping the last value of each scalar tag and appending every tag-6 string to failures.
 * Unknown tags are kept so they can be written back on encode. The two encode methods write the
 * same fields, one forward for ProtoWriter and one backward for ReverseProtoWriter, and
 * encodedSize must add up exactly what they write. definition and started are skipped at their
 * defaults, while null entities and null Long values are skipped by the adapters they are passed
 * to.
 */
package app.backup.state;

import java.util.ArrayList;

public final class BackupStateAdapter extends com.squareup.wire.ProtoAdapter {
    public BackupStateAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // failures starts empty and is only appended to, so a message with no tag 6 decodes to an
        // empty list, never null.
        ArrayList failures = new ArrayList();
        // The token marks where this message starts and must be handed to
        // endMessageAndGetUnknownFields once nextTag returns -1.
        long token = reader.beginMessage();
        Object entities = null;
        Object metadataCollected = null;
        Object metadataPushed = null;
        Object completed = null;
        // These start values must equal the values encode skips, so an omitted definition or started
        // decodes to the value it had.
        Object definition = "";
        long started = 0;
        while (true) {
            // Example: tags 2, 6, 6 decode to started set and failures holding two strings in
            // stream order. A second tag 2 would overwrite the first value.
            int tag = reader.nextTag();
            if (tag == -1) {
                return new BackupState((String) definition, started, (BackupEntities) entities, (Long) metadataCollected, (Long) metadataPushed, failures, (Long) completed, reader.endMessageAndGetUnknownFields(token));
            }
            com.squareup.wire.ProtoAdapter longAdapter = com.squareup.wire.ProtoAdapter.INT64;
            com.squareup.wire.ProtoAdapter stringAdapter = com.squareup.wire.ProtoAdapter.STRING;
            switch (tag) {
                case 1:
                    definition = stringAdapter.decode(reader);
                    break;
                case 2:
                    started = ((Number) longAdapter.decode(reader)).longValue();
                    break;
                case 3:
                    // A nested message: if tag 3 repeats, the later value replaces the earlier
                    // one, with no merging.
                    entities = BackupEntities.ADAPTER.decode(reader);
                    break;
                case 4:
                    // Kept as the boxed Long the adapter returns, so presence survives the round
                    // trip: a decoded 0 stays 0 and a missing field stays null.
                    metadataCollected = longAdapter.decode(reader);
                    break;
                case 5:
                    metadataPushed = longAdapter.decode(reader);
                    break;
                case 6:
                    failures.add(stringAdapter.decode(reader));
                    break;
                case 7:
                    completed = longAdapter.decode(reader);
                    break;
                default:
                    // Unknown tags are recorded by the reader and returned by
                    // endMessageAndGetUnknownFields, so they survive a decode and re-encode.
                    reader.readUnknownField(tag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ProtoWriter writer, Object value) throws java.io.IOException {
        BackupState backupState = (BackupState) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", backupState);
        String definition = backupState.definition;
        // An empty definition writes nothing, and decode restores it from its "" start value.
        if (!runtime.Checks.areEqual(definition, "")) {
            com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, definition);
        }
        long started = backupState.started;
        if (started != 0) {
            com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 2, Long.valueOf(started));
        }
        BackupEntities backupEntities = backupState.entities;
        if (backupEntities != null) {
            BackupEntities.ADAPTER.encodeWithTag(writer, 3, backupEntities);
        }
        com.squareup.wire.ProtoAdapter longAdapter = com.squareup.wire.ProtoAdapter.INT64;
        // encodeWithTag writes nothing for null, so every present value is written, including 0,
        // unlike started above.
        longAdapter.encodeWithTag(writer, 4, backupState.metadataCollected);
        longAdapter.encodeWithTag(writer, 5, backupState.metadataPushed);
        // The repeated adapter writes one tag-6 entry per string and nothing for an empty list.
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, backupState.failures);
        longAdapter.encodeWithTag(writer, 7, backupState.completed);
        // Unknown fields are copied unchanged after all known tags.
        writer.writeBytes(backupState.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object value) throws java.io.IOException {
        BackupState backupState = (BackupState) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", backupState);
        // Reverse of encode: unknownFields() first, then fields 7 down to 1. Keep new fields in matching positions
        // in both encodes and encodedSize.
        writer.writeBytes(backupState.unknownFields());
        com.squareup.wire.ProtoAdapter longAdapter = com.squareup.wire.ProtoAdapter.INT64;
        longAdapter.encodeWithTag(writer, 7, backupState.completed);
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, backupState.failures);
        longAdapter.encodeWithTag(writer, 5, backupState.metadataPushed);
        longAdapter.encodeWithTag(writer, 4, backupState.metadataCollected);
        BackupEntities backupEntities = backupState.entities;
        if (backupEntities != null) {
            BackupEntities.ADAPTER.encodeWithTag(writer, 3, backupEntities);
        }
        long started = backupState.started;
        if (started != 0) {
            longAdapter.encodeWithTag(writer, 2, Long.valueOf(started));
        }
        String definition = backupState.definition;
        // Written last in the reverse pass, so it ends up first in the output, matching the
        // forward order.
        if (runtime.Checks.areEqual(definition, "")) {
            return;
        }
        com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, definition);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        BackupState backupState = (BackupState) value;
        runtime.Checks.checkNotNullParameter("value", backupState);
        // Starts from the raw byte length of the unknown fields, which both encodes copy in full.
        int size = backupState.unknownFields().size();
        String definition = backupState.definition;
        if (!runtime.Checks.areEqual(definition, "")) {
            size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, definition);
        }
        long started = backupState.started;
        if (started != 0) {
            size += com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(2, Long.valueOf(started));
        }
        BackupEntities backupEntities = backupState.entities;
        if (backupEntities != null) {
            size += BackupEntities.ADAPTER.encodedSizeWithTag(3, backupEntities);
        }
        com.squareup.wire.ProtoAdapter longAdapter = com.squareup.wire.ProtoAdapter.INT64;
        // The Long and failures terms are added without null or empty checks, matching encode, which
        // passes them to the writer unconditionally.
        int h = longAdapter.encodedSizeWithTag(5, backupState.metadataPushed) + longAdapter.encodedSizeWithTag(4, backupState.metadataCollected) + size;
        return longAdapter.encodedSizeWithTag(7, backupState.completed) + com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, backupState.failures) + h;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; this always throws.
        throw new UnsupportedOperationException();
    }
}
