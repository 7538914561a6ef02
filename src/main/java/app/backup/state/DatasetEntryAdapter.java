package app.backup.state;

import java.util.ArrayList;

/**
 * Encodes and decodes DatasetEntry with field numbers 1 id, 2 definition, 3 device, 4 data, 5
 * metadata and 6 created. Methods decode, both encodes and encodedSize must all use this same numbering.
 */
public final class DatasetEntryAdapter extends com.squareup.wire.ProtoAdapter {
    public DatasetEntryAdapter(kotlin.reflect.KClass kotlinClass) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, kotlinClass, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // Field 4 repeats. Each occurrence appends one Uuid, so the list keeps the order in which
        // entries arrive.
        ArrayList data = new ArrayList();
        long token = reader.beginMessage();
        // Singular fields start absent. If a tag occurs twice, the later value replaces the
        // earlier one.
        Uuid id = null;
        Uuid definition = null;
        Uuid device = null;
        Uuid metadata = null;
        // A created of 0 is never written, so decoding gives 0 both when it was 0 and when field 6
        // was missing.
        long created = 0L;

        while(true) {
            int tag = reader.nextTag();
            // A tag of -1 ends the message. The token taken before the loop is handed to reader.endMessageAndGetUnknownFields
            // when the result is built.
            if (tag == -1) {
                return new DatasetEntry(id, definition, device, data, metadata, created, reader.endMessageAndGetUnknownFields(token));
            }

            if (tag == 1) {
                id = (Uuid)Uuid.ADAPTER.decode(reader);
            } else if (tag == 2) {
                definition = (Uuid)Uuid.ADAPTER.decode(reader);
            } else if (tag == 3) {
                device = (Uuid)Uuid.ADAPTER.decode(reader);
            } else if (tag == 4) {
                data.add(Uuid.ADAPTER.decode(reader));
            } else if (tag == 5) {
                metadata = (Uuid)Uuid.ADAPTER.decode(reader);
            } else if (tag != 6) {
                reader.readUnknownField(tag);
            } else {
                created = com.squareup.wire.ProtoAdapter.INT64.decode(reader);
            }
        }
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object message) throws java.io.IOException {
        DatasetEntry value = (DatasetEntry)message;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", value);
        Uuid field = value.id;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 1, field);
        }

        field = value.definition;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 2, field);
        }

        field = value.device;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 3, field);
        }

        Uuid.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.data);
        field = value.metadata;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 5, field);
        }

        long created = value.created;
        if (created != 0L) {
            com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 6, created);
        }

        // value.unknownFields() holds the unknown fields (see equals in DatasetEntry), written after field 6.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object message) throws java.io.IOException {
        DatasetEntry value = (DatasetEntry)message;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", value);
        // Writes exactly what encode writes, in reverse order: unknown fields first, then 6 down to 1.
        // A field added to encode needs its mirror here.
        writer.writeBytes(value.unknownFields());
        long created = value.created;
        if (created != 0L) {
            com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 6, created);
        }

        Uuid field = value.metadata;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 5, field);
        }

        Uuid.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.data);
        field = value.device;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 3, field);
        }

        field = value.definition;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 2, field);
        }

        field = value.id;
        if (field != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 1, field);
        }

    }

    @Override
    public final int encodedSize(Object message) {
        DatasetEntry value = (DatasetEntry)message;
        runtime.Checks.checkNotNullParameter("value", value);
        // Starts from the unknown fields and must add exactly what encode writes, with the same null
        // and zero skips, or the computed size and the written bytes disagree.
        int size = value.unknownFields().size();
        Uuid field = value.id;
        if (field != null) {
            size += Uuid.ADAPTER.encodedSizeWithTag(1, field);
        }

        field = value.definition;
        if (field != null) {
            size += Uuid.ADAPTER.encodedSizeWithTag(2, field);
        }

        field = value.device;
        if (field != null) {
            size += Uuid.ADAPTER.encodedSizeWithTag(3, field);
        }

        size += Uuid.ADAPTER.asRepeated().encodedSizeWithTag(4, value.data);
        field = value.metadata;
        if (field != null) {
            size += Uuid.ADAPTER.encodedSizeWithTag(5, field);
        }

        long created = value.created;
        if (created != 0L) {
            size += com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(6, created);
        }

        return size;
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
