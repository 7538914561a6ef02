/*
 * Converts RecoveryEntities to and from protobuf bytes. decode starts with empty lists and maps,
 * fills them record by record until the reader reports the end, then hands them and the reader's
 * unknown fields to the RecoveryEntities constructor. The forward encode writes fields 1 to 6 and
 * then the unknown fields, and the reverse encode writes the same pieces in the opposite order.
 * encodedSize sums those same pieces, so the size it reports matches what encode writes. The four
 * map adapters are built lazily on first use and then shared by every call.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Field numbers are 1 examined, 2 collected, 3 pending, 4 processed, 5 metadataApplied and 6
 * failed. Each map has its own adapter field, and decode, both encodes and encodedSize must pair the same adapter with
 * the same tag.
 */
public final class RecoveryEntitiesAdapter extends com.squareup.wire.ProtoAdapter {
    /**
     * Each Lazy builds its map adapter on the first getValue and returns the same one afterwards;
     * value adapters such as TargetEntity.ADAPTER are not read until then.
     */
    public final kotlin.Lazy collectedAdapter;
    public final kotlin.Lazy pendingAdapter;
    public final kotlin.Lazy processedAdapter;
    public final kotlin.Lazy failedAdapter;

    public RecoveryEntitiesAdapter(kotlin.reflect.KClass kotlinClass) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, kotlinClass, null, com.squareup.wire.Syntax.PROTO_3, null);
        this.collectedAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, TargetEntity.ADAPTER));
        this.pendingAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, PendingTargetEntity.ADAPTER));
        this.processedAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, ProcessedTargetEntity.ADAPTER));
        // failed maps string to string, so no message adapter is involved for field 6.
        this.failedAdapter = kotlin.LazyKt.lazy(() -> com.squareup.wire.ProtoAdapter.newMapAdapter(com.squareup.wire.ProtoAdapter.STRING, com.squareup.wire.ProtoAdapter.STRING));
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        ArrayList examined = new ArrayList();
        LinkedHashMap collected = new LinkedHashMap();
        LinkedHashMap pending = new LinkedHashMap();
        LinkedHashMap processed = new LinkedHashMap();
        ArrayList metadataApplied = new ArrayList();
        LinkedHashMap failed = new LinkedHashMap();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields at the
        // end, so the reader closes this message and returns the unknown fields gathered by
        // readUnknownField.
        long token = reader.beginMessage();

        while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new RecoveryEntities(examined, collected, pending, processed, metadataApplied, failed, reader.endMessageAndGetUnknownFields(token));
            }

            // The same STRING adapter serves tags 1 and 5, and each record adds one string, so
            // values keep their wire order and duplicates: records "x", "y", "x" under tag 1 give
            // examined = [x, y, x].
            com.squareup.wire.ProtoAdapter itemAdapter = com.squareup.wire.ProtoAdapter.STRING;
            if (tag == 1) {
                examined.add(itemAdapter.decode(reader));
            } else if (tag == 2) {
                // Map records merge with putAll, so a key repeated across tag-2 records keeps the
                // later value; pending, processed and failed behave the same way.
                collected.putAll((Map)((com.squareup.wire.ProtoAdapter)this.collectedAdapter.getValue()).decode(reader));
            } else if (tag == 3) {
                pending.putAll((Map)((com.squareup.wire.ProtoAdapter)this.pendingAdapter.getValue()).decode(reader));
            } else if (tag == 4) {
                processed.putAll((Map)((com.squareup.wire.ProtoAdapter)this.processedAdapter.getValue()).decode(reader));
            } else if (tag == 5) {
                metadataApplied.add(itemAdapter.decode(reader));
            } else if (tag == 6) {
                failed.putAll((Map)((com.squareup.wire.ProtoAdapter)this.failedAdapter.getValue()).decode(reader));
            } else {
                // Tags other than 1 to 6 are handed to reader.readUnknownField.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object message) throws java.io.IOException {
        RecoveryEntities value = (RecoveryEntities)message;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", value);
        // Repeated and map adapters write one tagged record per element or entry, so empty
        // collections add no bytes, and the unknown fields go last.
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.examined);
        ((com.squareup.wire.ProtoAdapter)this.collectedAdapter.getValue()).encodeWithTag(writer, 2, value.collected);
        ((com.squareup.wire.ProtoAdapter)this.pendingAdapter.getValue()).encodeWithTag(writer, 3, value.pending);
        ((com.squareup.wire.ProtoAdapter)this.processedAdapter.getValue()).encodeWithTag(writer, 4, value.processed);
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.metadataApplied);
        ((com.squareup.wire.ProtoAdapter)this.failedAdapter.getValue()).encodeWithTag(writer, 6, value.failed);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object message) throws java.io.IOException {
        RecoveryEntities value = (RecoveryEntities)message;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", value);
        // Same content as encode in reverse: unknown fields, then 6 down to 1. Changes to encode need the
        // mirrored change here.
        writer.writeBytes(value.unknownFields());
        ((com.squareup.wire.ProtoAdapter)this.failedAdapter.getValue()).encodeWithTag(writer, 6, value.failed);
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.metadataApplied);
        ((com.squareup.wire.ProtoAdapter)this.processedAdapter.getValue()).encodeWithTag(writer, 4, value.processed);
        ((com.squareup.wire.ProtoAdapter)this.pendingAdapter.getValue()).encodeWithTag(writer, 3, value.pending);
        ((com.squareup.wire.ProtoAdapter)this.collectedAdapter.getValue()).encodeWithTag(writer, 2, value.collected);
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.examined);
    }

    @Override
    public final int encodedSize(Object message) {
        RecoveryEntities value = (RecoveryEntities)message;
        runtime.Checks.checkNotNullParameter("value", value);
        // Must cover the same six fields as encode plus the unknown fields, or the size will not match
        // the written bytes.
        int unknownSize = value.unknownFields().size();
        // Sizes are summed in forward order, starting with examined plus the unknown fields; the
        // order of addition does not matter, but each tag must pair with the same adapter as in
        // encode.
        int size = com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.examined) + unknownSize;
        size += ((com.squareup.wire.ProtoAdapter)this.collectedAdapter.getValue()).encodedSizeWithTag(2, value.collected);
        size += ((com.squareup.wire.ProtoAdapter)this.pendingAdapter.getValue()).encodedSizeWithTag(3, value.pending);
        size += ((com.squareup.wire.ProtoAdapter)this.processedAdapter.getValue()).encodedSizeWithTag(4, value.processed);
        size += com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.metadataApplied);
        return size + ((com.squareup.wire.ProtoAdapter)this.failedAdapter.getValue()).encodedSizeWithTag(6, value.failed);
    }

    @Override
    public final Object redact(Object value) {
        // redact is not supported and throws for any value.
        throw new UnsupportedOperationException();
    }
}
