/*
 * Reads and writes DatasetMetadata in protobuf form, with field 1 contentChanged, field 2
 * metadataChanged and field 3 filesystem. decode collects the three fields and the reader's
 * unknown fields and passes them to the DatasetMetadata constructor. The forward encode writes 1,
 * 2, 3 and then the unknown fields, the reverse encode writes the same pieces in the opposite
 * order, and encodedSize adds up those same pieces. Each map field gets its own string-keyed
 * EntityMetadata map adapter held in a Lazy, shared by decode, both encodes and encodedSize.
 */
package app.backup.state;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DatasetMetadataAdapter extends com.squareup.wire.ProtoAdapter {
    /**
     * Built on the first getValue call and reused afterwards, so constructing this adapter does
     * not yet read EntityMetadata.ADAPTER.
     */
    public final kotlin.Lazy contentChangedAdapter;
    public final kotlin.Lazy metadataChangedAdapter;

    public DatasetMetadataAdapter(kotlin.reflect.KClass kotlinClass) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, kotlinClass, null, com.squareup.wire.Syntax.PROTO_3, null);
        this.contentChangedAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, EntityMetadata.ADAPTER));
        this.metadataChangedAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, EntityMetadata.ADAPTER));
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // The maps start empty, so a message with no tag 1 or tag 2 still yields empty maps rather
        // than null, and LinkedHashMap keeps entries in the order they arrive on the wire.
        LinkedHashMap contentChanged = new LinkedHashMap();
        LinkedHashMap metadataChanged = new LinkedHashMap();
        long token = reader.beginMessage();
        Crates filesystem = null;

        while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new DatasetMetadata(contentChanged, metadataChanged, filesystem, reader.endMessageAndGetUnknownFields(token));
            }

            // Tag 1 and tag 2 merge into their maps, tag 3 sets filesystem, and any other tag is
            // handed to reader.readUnknownField.
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        reader.readUnknownField(tag);
                    } else {
                        // A repeated tag 3 replaces the earlier filesystem rather than merging
                        // with it.
                        filesystem = (Crates)Crates.ADAPTER.decode(reader);
                    }
                } else {
                    // The decoded map is merged with putAll, so when the same key arrives in two
                    // tag-2 records the later value wins: entries a→x then a→y leave a→y. Tag 1
                    // behaves the same way.
                    metadataChanged.putAll((Map)((com.squareup.wire.ProtoAdapter)this.metadataChangedAdapter.getValue()).decode(reader));
                }
            } else {
                contentChanged.putAll((Map)((com.squareup.wire.ProtoAdapter)this.contentChangedAdapter.getValue()).decode(reader));
            }
        }
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object message) throws java.io.IOException {
        DatasetMetadata value = (DatasetMetadata)message;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", value);
        ((com.squareup.wire.ProtoAdapter)this.contentChangedAdapter.getValue()).encodeWithTag(writer, 1, value.contentChanged);
        ((com.squareup.wire.ProtoAdapter)this.metadataChangedAdapter.getValue()).encodeWithTag(writer, 2, value.metadataChanged);
        // Only field 3 is null-checked; the map adapters are always called and write one tagged
        // entry per map entry, so an empty map adds no bytes.
        Crates filesystem = value.filesystem;
        if (filesystem != null) {
            Crates.ADAPTER.encodeWithTag(writer, 3, filesystem);
        }

        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object message) throws java.io.IOException {
        DatasetMetadata value = (DatasetMetadata)message;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", value);
        // Same content as encode in reverse: unknown fields, then 3, 2, 1.
        writer.writeBytes(value.unknownFields());
        Crates filesystem = value.filesystem;
        if (filesystem != null) {
            Crates.ADAPTER.encodeWithTag(writer, 3, filesystem);
        }

        ((com.squareup.wire.ProtoAdapter)this.metadataChangedAdapter.getValue()).encodeWithTag(writer, 2, value.metadataChanged);
        ((com.squareup.wire.ProtoAdapter)this.contentChangedAdapter.getValue()).encodeWithTag(writer, 1, value.contentChanged);
    }

    @Override
    public final int encodedSize(Object message) {
        DatasetMetadata value = (DatasetMetadata)message;
        runtime.Checks.checkNotNullParameter("value", value);
        // Must match encode: unknown fields, both maps, and filesystem only when non-null.
        int size = value.unknownFields().size();
        size += ((com.squareup.wire.ProtoAdapter)this.contentChangedAdapter.getValue()).encodedSizeWithTag(1, value.contentChanged);
        int metadataChangedSize = ((com.squareup.wire.ProtoAdapter)this.metadataChangedAdapter.getValue()).encodedSizeWithTag(2, value.metadataChanged);
        Crates filesystem = value.filesystem;
        size = size + metadataChangedSize;
        if (filesystem != null) {
            size += Crates.ADAPTER.encodedSizeWithTag(3, filesystem);
        }

        return size;
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
