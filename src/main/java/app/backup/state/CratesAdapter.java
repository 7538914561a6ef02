/*
 * Reads and writes the Crates message, whose only known field, tag 1, is a map from string keys to
 * EntityState values. The lazily built map adapter handles the map itself. decode merges the
 * entries it returns into one LinkedHashMap and keeps unrecognised tags, so that encode can write
 * them back after the map. The forward and reverse encode paths produce the same bytes by making
 * their calls in mirrored order, and encodedSize adds up the same two parts.
 */
package app.backup.state;

import java.io.IOException;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;
import runtime.Checks;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CratesAdapter extends ProtoAdapter {
    public final kotlin.Lazy cratesAdapter;

    public CratesAdapter(KClass typeDescriptor) {
        super(FieldEncoding.LENGTH_DELIMITED, typeDescriptor, null, Syntax.PROTO_3, null);
        // Map adapter for the crates field, created on first use
        this.cratesAdapter = kotlin.LazyKt.lazy(() -> ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, EntityState.ADAPTER));
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        Checks.checkNotNullParameter("reader", protoReader);
        Map crates = new LinkedHashMap();
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once this message's bytes are used up, so the map and the
            // collected unknown bytes become the Crates value at that point.
            if (nextTag == -1) {
                return new Crates(crates, protoReader.endMessageAndGetUnknownFields(token));
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // Each tag-1 occurrence carries map entries decoded by the map adapter, and putAll
                // merges them in arrival order, so a key seen twice keeps its later value.
                crates.putAll((Map) ((ProtoAdapter) this.cratesAdapter.getValue()).decode(protoReader));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Crates crates = (Crates) obj;
        Checks.checkNotNullParameter("writer", protoWriter);
        Checks.checkNotNullParameter("value", crates);
        ((ProtoAdapter) this.cratesAdapter.getValue()).encodeWithTag(protoWriter, 1, crates.crates);
        protoWriter.writeBytes(crates.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Crates crates = (Crates) obj;
        Checks.checkNotNullParameter("writer", reverseProtoWriter);
        Checks.checkNotNullParameter("value", crates);
        // The reverse writer fills its buffer from the end, so unknown fields written first land
        // after the map in the output, matching the forward encode.
        reverseProtoWriter.writeBytes(crates.unknownFields());
        ((ProtoAdapter) this.cratesAdapter.getValue()).encodeWithTag(reverseProtoWriter, 1, crates.crates);
    }

    @Override
    public final int encodedSize(Object obj) {
        Crates crates = (Crates) obj;
        Checks.checkNotNullParameter("value", crates);
        // The map with its tag plus the raw unknown bytes; an empty map with no unknown fields
        // gives 0.
        return ((ProtoAdapter) this.cratesAdapter.getValue()).encodedSizeWithTag(1, crates.crates) + crates.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not offered for this message; any call throws.
        throw new UnsupportedOperationException();
    }
}
