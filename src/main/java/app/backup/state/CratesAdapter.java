package app.backup.state;

import i4.FieldEncoding;
import i4.ProtoAdapter;
import i4.ProtoReader;
import i4.ProtoWriter;
import i4.ReverseProtoWriter;
import i4.Syntax;
import j5.KClass;
import u2.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Codec for Crates: one map field under tag 1, plus any unknown fields.
 */
public final class CratesAdapter extends ProtoAdapter {
    public final r4.k_2 cratesAdapter;

    public CratesAdapter(KClass typeDescriptor) {
        super(FieldEncoding.LENGTH_DELIMITED, typeDescriptor, Syntax.PROTO_3, null);
        // Map adapter for the crates field, created on first use
        this.cratesAdapter = new r4.k_2(i4.n_2.x);
    }

    @Override
    public final Object decode(ProtoReader protoReader) {
        Intrinsics.x("reader", protoReader);
        // The map starts empty, so a message with no tag-1 entries decodes to an empty map.
        Map linkedHashMap = new LinkedHashMap();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                return new Crates(linkedHashMap, protoReader.endMessage(beginMessage));
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // Each entry arrives as a separate tag-1 record. putAll merges them, and a
                // repeated key keeps the later value.
                linkedHashMap.putAll((Map) ((ProtoAdapter) this.cratesAdapter.getValue()).decode(protoReader));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) {
        Crates crates = (Crates) obj;
        Intrinsics.x("writer", protoWriter);
        Intrinsics.x("value", crates);
        ((ProtoAdapter) this.cratesAdapter.getValue()).encodeWithTag(protoWriter, 1, crates.crates);
        protoWriter.writeBytes(crates.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        Crates crates = (Crates) obj;
        Intrinsics.x("writer", reverseProtoWriter);
        Intrinsics.x("value", crates);
        // Unknown fields are written first because the reverse writer prepends. They land after
        // the map, as in the forward encode.
        reverseProtoWriter.writeBytes(crates.unknownFields());
        ((ProtoAdapter) this.cratesAdapter.getValue()).encodeWithTag(reverseProtoWriter, 1, crates.crates);
    }

    @Override
    public final int encodedSize(Object obj) {
        Crates crates = (Crates) obj;
        Intrinsics.x("value", crates);
        // Counts the same pieces encode writes: the map entries plus the unknown-field bytes.
        return ((ProtoAdapter) this.cratesAdapter.getValue()).encodedSizeWithTag(1, crates.crates) + crates.unknownFields().size();
    }
}
