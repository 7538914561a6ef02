/*
 * Encodes and decodes a message of three optional parts under tags 1, 2 and 3, each handled by its
 * own adapter (PresentNew, PresentExisting, PresentUpdated). On decode it returns them as an
 * EntityState together with any unrecognised fields. decode reads tags until the reader reports
 * the end of the message. The forward encode writes the parts in tag order and then the kept
 * unknown bytes, and the reverse-writer encode makes the same writes backwards. encodedSize sums
 * the same pieces, so it must change in step with both encode methods.
 */
package app.backup.state;

import java.io.IOException;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

import static runtime.Checks.checkNotNullParameter;

public final class PresenceAdapter extends ProtoAdapter {
    public PresenceAdapter(KClass type) {
        // Registered as a length-delimited proto3 message, so when it is nested inside another
        // message it is written behind a length prefix taken from encodedSize.
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect the fields skipped by readUnknownField.
        long token = reader.beginMessage();
        // Parts whose tag never appears stay null, and if a tag repeats, the later value replaces
        // the earlier one.
        PresentNew presentNew = null;
        PresentExisting presentExisting = null;
        PresentUpdated presentUpdated = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, which is the only way out
            // of the loop.
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            // Tags other than 1 to 3 are kept rather than dropped, so encode
                            // writes them back out after the known parts.
                            reader.readUnknownField(tag);
                        } else {
                            presentUpdated = (PresentUpdated) PresentUpdated.ADAPTER.decode(reader);
                        }
                    } else {
                        presentExisting = (PresentExisting) PresentExisting.ADAPTER.decode(reader);
                    }
                } else {
                    presentNew = (PresentNew) PresentNew.ADAPTER.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new EntityState(presentNew, presentExisting, presentUpdated, unknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        EntityState state = (EntityState) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", state);
        // encodeWithTag writes nothing for a null value, so a part that is absent adds no bytes.
        PresentNew.ADAPTER.encodeWithTag(writer, 1, state.presentNew);
        PresentExisting.ADAPTER.encodeWithTag(writer, 2, state.presentExisting);
        PresentUpdated.ADAPTER.encodeWithTag(writer, 3, state.presentUpdated);
        writer.writeBytes(state.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        EntityState state = (EntityState) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", state);
        // The reverse writer builds its output from the end backwards, so these calls run in the
        // opposite order to produce the same bytes as the forward encode: tags 1, 2, 3, then
        // unknown fields.
        writer.writeBytes(state.unknownFields());
        PresentUpdated.ADAPTER.encodeWithTag(writer, 3, state.presentUpdated);
        PresentExisting.ADAPTER.encodeWithTag(writer, 2, state.presentExisting);
        PresentNew.ADAPTER.encodeWithTag(writer, 1, state.presentNew);
    }

    @Override
    public final int encodedSize(Object value) {
        EntityState state = (EntityState) value;
        checkNotNullParameter("value", state);
        // Must equal the byte count either encode writes; encodedSizeWithTag counts a null part as
        // 0, matching the writes that skip it.
        return PresentUpdated.ADAPTER.encodedSizeWithTag(3, state.presentUpdated) + PresentExisting.ADAPTER.encodedSizeWithTag(2, state.presentExisting) + PresentNew.ADAPTER.encodedSizeWithTag(1, state.presentNew) + state.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
