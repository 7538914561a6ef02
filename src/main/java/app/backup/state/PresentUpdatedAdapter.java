/*
 * Adapter for the field-less PresentUpdated. decode files every tag it meets under the unknown
 * fields and wraps the collected bytes, and both encode paths write those bytes back as they are.
 * encodedSize reports their length, so an instance decoded from an empty body has size 0 and
 * encodes to nothing.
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

import static runtime.Checks.checkNotNullParameter;

public final class PresentUpdatedAdapter extends ProtoAdapter {
    public PresentUpdatedAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        // The token ties the closing call to this message's own bounds, so bytes after the message
        // are not swallowed.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                // No tag is known here, so each one is kept for re-encoding.
                reader.readUnknownField(tag);
            } else {
                return new PresentUpdated(reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        PresentUpdated updated = (PresentUpdated) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", updated);
        writer.writeBytes(updated.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        PresentUpdated updated = (PresentUpdated) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", updated);
        // A single write leaves nothing for the reverse writer to reorder, so the output matches
        // the forward encode.
        writer.writeBytes(updated.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        PresentUpdated updated = (PresentUpdated) value;
        checkNotNullParameter("value", updated);
        // Must equal the bytes either encode writes, because it becomes the length prefix when
        // this message is nested.
        return updated.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
