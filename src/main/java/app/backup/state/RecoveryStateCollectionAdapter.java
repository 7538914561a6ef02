/*
 * Converts RecoveryStateCollection to and from proto3 bytes, where the map is field 1 with string
 * keys and RecoveryState values. A lazily built Wire map adapter handles each entry. decode merges
 * the entries one tag at a time into an insertion-ordered map.
 */
package app.backup.state;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecoveryStateCollectionAdapter
        extends com.squareup.wire.ProtoAdapter {
    /**
     * Built on the first getValue call and reused after that. decode, both encoders and
     * encodedSize share this one instance.
     */
    public final kotlin.Lazy entryAdapter;

    public RecoveryStateCollectionAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
        this.entryAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, RecoveryState.ADAPTER));
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        long token = reader.beginMessage();
        while (true) {
            int fieldTag = reader.nextTag();
            if (fieldTag == -1) {
                break;
            }
            if (fieldTag == 1) {
                // Each tag-1 record yields a one-entry map that putAll merges in. A repeated key
                // keeps its first position in iteration order but takes the later value.
                Map map = (Map) ((com.squareup.wire.ProtoAdapter) this.entryAdapter.getValue()).decode(reader);
                linkedHashMap.putAll(map);
            }
            else {
                reader.readUnknownField(fieldTag);
            }
        }
        // Input with no tag-1 records decodes as an empty map.
        return new RecoveryStateCollection(linkedHashMap, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object obj) throws java.io.IOException {
        RecoveryStateCollection recoveryStateCollection = (RecoveryStateCollection) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        // The next call writes one tag-1 record per map entry, and an empty map writes nothing.
        runtime.Checks.checkNotNullParameter("value", recoveryStateCollection);
        ((com.squareup.wire.ProtoAdapter) this.entryAdapter.getValue()).encodeWithTag(writer, 1, recoveryStateCollection.collection);
        writer.writeBytes(recoveryStateCollection.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        RecoveryStateCollection recoveryStateCollection = (RecoveryStateCollection) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", recoveryStateCollection);
        // Unknown bytes are written before the entries, so the reverse writer places them after
        // the entries, as encode does.
        writer.writeBytes(recoveryStateCollection.unknownFields());
        ((com.squareup.wire.ProtoAdapter) this.entryAdapter.getValue()).encodeWithTag(writer, 1, recoveryStateCollection.collection);
    }

    @Override
    public final int encodedSize(Object obj) {
        RecoveryStateCollection recoveryStateCollection = (RecoveryStateCollection) obj;
        runtime.Checks.checkNotNullParameter("value", recoveryStateCollection);
        int size = recoveryStateCollection.unknownFields().size();
        // Adds the size of every tag-1 entry record to the unknown byte count, matching what both
        // encoders write.
        return ((com.squareup.wire.ProtoAdapter) this.entryAdapter.getValue()).encodedSizeWithTag(
            1,
            recoveryStateCollection.collection) + size;
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
