/*
 * Converts BackupEntities to and from protobuf bytes under proto3 rules. Tags 1 to 3 carry the
 * string lists and tags 4 to 7 the maps. decode reads tags until the reader reports the end and
 * then builds the message. The two encode methods and encodedSize walk the same seven fields,
 * forward for ProtoWriter and backward for ReverseProtoWriter, and what they write must match the
 * size encodedSize reports. The four map adapters are held lazily and shared by all of these
 * methods.
 */
package app.backup.state;

import java.io.IOException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ReverseProtoWriter;

import kotlin.reflect.KClass;

import runtime.Checks;

public final class BackupEntitiesAdapter extends ProtoAdapter {
    /**
     * Each map adapter is built on its first getValue and reused after that. Tag 4 pairs string
     * keys with SourceEntity values, 5 with PendingSourceEntity, 6 with ProcessedSourceEntity and
     * 7 with string values.
     */
    public final Lazy collectedAdapter;
    public final Lazy pendingAdapter;
    public final Lazy processedAdapter;
    public final Lazy failedAdapter;

    public BackupEntitiesAdapter(KClass type) {
        // Length-delimited is the encoding used when this message is written as a nested field of
        // another message.
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
        collectedAdapter = LazyKt.lazy(() -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, SourceEntity.ADAPTER));
        pendingAdapter = LazyKt.lazy(() -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PendingSourceEntity.ADAPTER));
        processedAdapter = LazyKt.lazy(() -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProcessedSourceEntity.ADAPTER));
        failedAdapter = LazyKt.lazy(() -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING));
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Checks.checkParameterNotNull("reader", reader);
        // These are mutable accumulators. LinkedHashMap keeps map entries in the order they appear
        // in the input, and the constructor then stores copies of all seven.
        ArrayList discovered = new ArrayList<>();
        ArrayList unmatched = new ArrayList<>();
        ArrayList examined = new ArrayList<>();
        Map collected = new LinkedHashMap<>();
        Map pending = new LinkedHashMap<>();
        Map processed = new LinkedHashMap<>();
        Map failed = new LinkedHashMap<>();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields once
        // nextTag returns -1. That call closes this message and returns the bytes of any skipped
        // fields.
        long token = reader.beginMessage();

        while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new BackupEntities(discovered, unmatched, examined, collected, pending, processed, failed, reader.endMessageAndGetUnknownFields(token));
            }
            switch (tag) {
                case 1:
                    // A repeated string field arrives as one element per occurrence of its tag, so
                    // each hit appends. For example, tags 1, 3, 1 give discovered two entries and
                    // examined one.
                    discovered.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    unmatched.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    examined.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 4:
                    // A map field arrives as one entry per tag occurrence, so each decode returns
                    // a small map that putAll merges in. If the same key appears twice, the later
                    // value replaces the earlier one.
                    collected.putAll((Map)((ProtoAdapter)collectedAdapter.getValue()).decode(reader));
                    break;
                case 5:
                    pending.putAll((Map)((ProtoAdapter)pendingAdapter.getValue()).decode(reader));
                    break;
                case 6:
                    processed.putAll((Map)((ProtoAdapter)processedAdapter.getValue()).decode(reader));
                    break;
                case 7:
                    failed.putAll((Map)((ProtoAdapter)failedAdapter.getValue()).decode(reader));
                    break;
                default:
                    // Unknown tags are skipped here. Their bytes come back through endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object object) throws IOException {
        BackupEntities value = (BackupEntities) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // Fields are written in tag order 1 to 7 and then the unknown fields. The reverse encode and
        // encodedSize must cover the same fields.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.discovered);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.unmatched);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.examined);
        ((ProtoAdapter)collectedAdapter.getValue()).encodeWithTag(writer, 4, value.collected);
        ((ProtoAdapter)pendingAdapter.getValue()).encodeWithTag(writer, 5, value.pending);
        ((ProtoAdapter)processedAdapter.getValue()).encodeWithTag(writer, 6, value.processed);
        ((ProtoAdapter)failedAdapter.getValue()).encodeWithTag(writer, 7, value.failed);
        // Unknown-field bytes kept from decoding are written out unchanged, so they survive a
        // decode and encode round trip.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
        BackupEntities value = (BackupEntities) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // ReverseProtoWriter fills its buffer from the end. Writing the unknown fields first and
        // then tags 7 down to 1 therefore leaves the bytes in the same order as the forward
        // encode.
        writer.writeBytes(value.unknownFields());
        ((ProtoAdapter)failedAdapter.getValue()).encodeWithTag(writer, 7, value.failed);
        ((ProtoAdapter)processedAdapter.getValue()).encodeWithTag(writer, 6, value.processed);
        ((ProtoAdapter)pendingAdapter.getValue()).encodeWithTag(writer, 5, value.pending);
        ((ProtoAdapter)collectedAdapter.getValue()).encodeWithTag(writer, 4, value.collected);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.examined);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.unmatched);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.discovered);
    }

    @Override
    public final int encodedSize(Object object) {
        BackupEntities value = (BackupEntities) object;
        Checks.checkParameterNotNull("value", value);
        // The total is the unknown bytes plus each field's size including its tags. For example,
        // one discovered entry "ab" adds 1 tag byte, 1 length byte and 2 data bytes, which is 4.
        int size = value.unknownFields().size();
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.discovered);
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.unmatched);
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.examined);
        size += ((ProtoAdapter)collectedAdapter.getValue()).encodedSizeWithTag(4, value.collected);
        size += ((ProtoAdapter)pendingAdapter.getValue()).encodedSizeWithTag(5, value.pending);
        size += ((ProtoAdapter)processedAdapter.getValue()).encodedSizeWithTag(6, value.processed);
        size += ((ProtoAdapter)failedAdapter.getValue()).encodedSizeWithTag(7, value.failed);
        return size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; any call throws.
        throw new UnsupportedOperationException();
    }
}
