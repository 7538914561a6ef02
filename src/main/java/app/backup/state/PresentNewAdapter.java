/*
 * Adapter for the field-less PresentNew. decode skips every tag into the unknown fields and wraps
 * them, and both encode methods write those bytes back unchanged, so a decode followed by an
 * encode keeps the input bytes. encodedSize is their length, which is 0 for a message that had no
 * fields.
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

public final class PresentNewAdapter extends ProtoAdapter {
    public PresentNewAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                // Every tag is unknown to this message, so all of them are captured and none is
                // lost.
                reader.readUnknownField(tag);
            } else {
                return new PresentNew(reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        PresentNew present = (PresentNew) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", present);
        writer.writeBytes(present.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        PresentNew present = (PresentNew) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", present);
        // With a single write, the reverse writer's ordering has no effect, so this produces the
        // same bytes as the forward encode.
        writer.writeBytes(present.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        PresentNew present = (PresentNew) value;
        checkNotNullParameter("value", present);
        // Used as the length prefix when this message is nested; a size of 0 yields an empty
        // nested message.
        return present.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
