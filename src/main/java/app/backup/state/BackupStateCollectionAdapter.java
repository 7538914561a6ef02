/*
 * Reads and writes BackupStateCollection, whose only known field is a map under tag 1. A lazily
 * built map adapter, pairing STRING keys with BackupState.ADAPTER values, does the per-entry work
 * for decode, both encodes and encodedSize. Unknown tags are kept and written back after the map
 * in forward order, or before it in the reverse writer's calls.
 */
package app.backup.state;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BackupStateCollectionAdapter extends com.squareup.wire.ProtoAdapter {
    /**
     * Built on the first getValue call rather than in the constructor, so BackupState.ADAPTER is
     * read only when this adapter is first used.
     */
    public final kotlin.Lazy collectionAdapter;

    public BackupStateCollectionAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
        this.collectionAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, BackupState.ADAPTER));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        // LinkedHashMap keeps entries in the order their keys were first seen.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new BackupStateCollection(linkedHashMap, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag != 1) {
                reader.readUnknownField(tag);
            } else {
                // Each tag-1 occurrence carries one map entry, which putAll merges in. A later
                // entry with a duplicate key replaces the earlier value but keeps its position.
                linkedHashMap.putAll((Map) ((com.squareup.wire.ProtoAdapter) this.collectionAdapter.getValue()).decode(reader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ProtoWriter writer, Object value) throws java.io.IOException {
        BackupStateCollection backupStateCollection = (BackupStateCollection) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", backupStateCollection);
        ((com.squareup.wire.ProtoAdapter) this.collectionAdapter.getValue()).encodeWithTag(writer, 1, backupStateCollection.collection);
        writer.writeBytes(backupStateCollection.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object value) throws java.io.IOException {
        BackupStateCollection backupStateCollection = (BackupStateCollection) value;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", backupStateCollection);
        writer.writeBytes(backupStateCollection.unknownFields());
        ((com.squareup.wire.ProtoAdapter) this.collectionAdapter.getValue()).encodeWithTag(writer, 1, backupStateCollection.collection);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        BackupStateCollection backupStateCollection = (BackupStateCollection) value;
        runtime.Checks.checkNotNullParameter("value", backupStateCollection);
        int size = backupStateCollection.unknownFields().size();
        // The size is the unknown-field bytes plus every tag-1 entry, mirroring both encodes.
        return ((com.squareup.wire.ProtoAdapter) this.collectionAdapter.getValue()).encodedSizeWithTag(1, backupStateCollection.collection) + size;
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
