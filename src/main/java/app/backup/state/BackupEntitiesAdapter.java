package app.backup.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import lazy.LazyValue;

import proto.EncodingType;
import proto.MapAdapterProviders;
import proto.MessageAdapter;
import proto.MessageReader;
import proto.MessageWriter;
import proto.ProtoSyntax;
import proto.ReverseMessageWriter;
import proto.ScalarAdapter;

import reflect.KotlinClass;

import util.Checks;

/**
 * Proto3 codec for BackupEntities. Tags 1 to 3 are repeated strings (discovered, unmatched,
 * examined) and tags 4 to 7 are maps (collected, pending, processed, failed).
 */
public final class BackupEntitiesAdapter extends MessageAdapter {
    /**
     * Each map adapter is built on first use, not when this adapter is constructed.
     */
    public final LazyValue collectedAdapter;
    public final LazyValue pendingAdapter;
    public final LazyValue processedAdapter;
    public final LazyValue failedAdapter;

    public BackupEntitiesAdapter(KotlinClass type) {
        super(EncodingType.LENGTH_DELIMITED, type, ProtoSyntax.PROTO_3, null);
        collectedAdapter = new LazyValue(MapAdapterProviders.COLLECTED);
        pendingAdapter = new LazyValue(MapAdapterProviders.PENDING);
        processedAdapter = new LazyValue(MapAdapterProviders.PROCESSED);
        failedAdapter = new LazyValue(MapAdapterProviders.FAILED);
    }

    @Override
    public final Object decode(MessageReader reader) {
        Checks.checkParameterNotNull("reader", reader);
        // Collections start empty so fields absent from the input decode as empty lists and maps.
        ArrayList discovered = new ArrayList<>();
        ArrayList unmatched = new ArrayList<>();
        ArrayList examined = new ArrayList<>();
        Map collected = new LinkedHashMap<>();
        Map pending = new LinkedHashMap<>();
        Map processed = new LinkedHashMap<>();
        Map failed = new LinkedHashMap<>();
        long token = reader.beginMessage();

        while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new BackupEntities(discovered, unmatched, examined, collected, pending, processed, failed, reader.endMessage(token));
            }

            ScalarAdapter adapter;
            switch (tag) {
                // Repeated strings arrive one element per tag occurrence, and each occurrence
                // appends one element in wire order.
                case 1:
                    adapter = MessageAdapter.STRING;
                    discovered.add(adapter.decode(reader));
                    break;
                case 2:
                    adapter = MessageAdapter.STRING;
                    unmatched.add(adapter.decode(reader));
                    break;
                case 3:
                    adapter = MessageAdapter.STRING;
                    examined.add(adapter.decode(reader));
                    break;
                case 4:
                    // Each map entry is its own tag occurrence. Its decoded map is merged in, and
                    // a later duplicate key replaces the earlier value.
                    collected.putAll((Map)((MessageAdapter)collectedAdapter.getValue()).decode(reader));
                    break;
                case 5:
                    pending.putAll((Map)((MessageAdapter)pendingAdapter.getValue()).decode(reader));
                    break;
                case 6:
                    processed.putAll((Map)((MessageAdapter)processedAdapter.getValue()).decode(reader));
                    break;
                case 7:
                    failed.putAll((Map)((MessageAdapter)failedAdapter.getValue()).decode(reader));
                    break;
                default:
                    // Unknown tags are skipped here. Their bytes come back through endMessage.
                    reader.skipField(tag);
            }
        }
    }

    @Override
    public final void encode(MessageWriter writer, Object object) {
        BackupEntities value = (BackupEntities) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // Fields are written in tag order 1 to 7 and then the unknown fields. encodeReversed and
        // encodedSize must cover the same fields.
        MessageAdapter adapter = MessageAdapter.STRING.asRepeated();
        adapter.encodeWithTag(writer, 1, value.discovered);
        adapter = MessageAdapter.STRING.asRepeated();
        adapter.encodeWithTag(writer, 2, value.unmatched);
        adapter = MessageAdapter.STRING.asRepeated();
        adapter.encodeWithTag(writer, 3, value.examined);
        ((MessageAdapter)collectedAdapter.getValue()).encodeWithTag(writer, 4, value.collected);
        ((MessageAdapter)pendingAdapter.getValue()).encodeWithTag(writer, 5, value.pending);
        ((MessageAdapter)processedAdapter.getValue()).encodeWithTag(writer, 6, value.processed);
        ((MessageAdapter)failedAdapter.getValue()).encodeWithTag(writer, 7, value.failed);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encodeReversed(ReverseMessageWriter writer, Object object) {
        BackupEntities value = (BackupEntities) object;
        Checks.checkParameterNotNull("writer", writer);
        Checks.checkParameterNotNull("value", value);
        // The reverse writer fills from the end, so this runs exactly opposite to encode (unknown
        // fields, then 7 down to 1) to give the same byte order.
        writer.writeBytes(value.unknownFields());
        ((MessageAdapter)failedAdapter.getValue()).encodeWithTagReversed(writer, 7, value.failed);
        ((MessageAdapter)processedAdapter.getValue()).encodeWithTagReversed(writer, 6, value.processed);
        ((MessageAdapter)pendingAdapter.getValue()).encodeWithTagReversed(writer, 5, value.pending);
        ((MessageAdapter)collectedAdapter.getValue()).encodeWithTagReversed(writer, 4, value.collected);
        MessageAdapter adapter = MessageAdapter.STRING.asRepeated();
        adapter.encodeWithTagReversed(writer, 3, value.examined);
        adapter = MessageAdapter.STRING.asRepeated();
        adapter.encodeWithTagReversed(writer, 2, value.unmatched);
        adapter = MessageAdapter.STRING.asRepeated();
        adapter.encodeWithTagReversed(writer, 1, value.discovered);
    }

    @Override
    public final int encodedSize(Object object) {
        BackupEntities value = (BackupEntities) object;
        Checks.checkParameterNotNull("value", value);
        // Sums the same seven fields plus the unknown fields that encode writes. Any field added
        // there must be added here too.
        int size = value.unknownFields().size();
        MessageAdapter adapter = MessageAdapter.STRING.asRepeated();
        int fieldSize = adapter.encodedSizeWithTag(1, value.discovered);
        size += fieldSize;
        adapter = MessageAdapter.STRING.asRepeated();
        fieldSize = adapter.encodedSizeWithTag(2, value.unmatched);
        size += fieldSize;
        adapter = MessageAdapter.STRING.asRepeated();
        fieldSize = adapter.encodedSizeWithTag(3, value.examined);
        size += fieldSize;
        fieldSize = ((MessageAdapter)collectedAdapter.getValue()).encodedSizeWithTag(4, value.collected);
        size += fieldSize;
        fieldSize = ((MessageAdapter)pendingAdapter.getValue()).encodedSizeWithTag(5, value.pending);
        size += fieldSize;
        fieldSize = ((MessageAdapter)processedAdapter.getValue()).encodedSizeWithTag(6, value.processed);
        size += fieldSize;
        fieldSize = ((MessageAdapter)failedAdapter.getValue()).encodedSizeWithTag(7, value.failed);
        size += fieldSize;
        return size;
    }
}
