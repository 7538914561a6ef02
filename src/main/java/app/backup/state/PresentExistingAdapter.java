/*
 * Proto3 adapter for PresentExisting, whose single field is the entry under tag 1, decoded and
 * encoded through Uuid.ADAPTER. decode loops over tags until the end marker and keeps unrecognised
 * ones as unknown fields. Both encode methods and encodedSize skip a null entry, so a message with
 * no entry costs only its unknown bytes.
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

public final class PresentExistingAdapter extends ProtoAdapter {
    public PresentExistingAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        // Stays null when tag 1 never appears; a repeated tag 1 overwrites the earlier value.
        Uuid uuid = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    // Other tags are preserved so they can be written back after the entry.
                    reader.readUnknownField(tag);
                } else {
                    uuid = (Uuid) Uuid.ADAPTER.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new PresentExisting(uuid, unknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        PresentExisting existing = (PresentExisting) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", existing);
        Uuid uuid = existing.entry;
        // A null entry writes no tag at all, which matches decode leaving the field null when tag
        // 1 is missing.
        if (uuid != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 1, uuid);
        }
        writer.writeBytes(existing.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        PresentExisting existing = (PresentExisting) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", existing);
        // Written first because the reverse writer fills its buffer from the end, so these bytes
        // land after the entry, as they do in the forward encode.
        writer.writeBytes(existing.unknownFields());
        Uuid uuid = existing.entry;
        if (uuid != null) {
            Uuid.ADAPTER.encodeWithTag(writer, 1, uuid);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        PresentExisting existing = (PresentExisting) value;
        checkNotNullParameter("value", existing);
        int size = existing.unknownFields().size();
        Uuid uuid = existing.entry;
        // Example: a null entry with 4 unknown bytes gives 4 + 0 = 4.
        int entrySize = uuid != null ? Uuid.ADAPTER.encodedSizeWithTag(1, uuid) : 0;
        return size + entrySize;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
