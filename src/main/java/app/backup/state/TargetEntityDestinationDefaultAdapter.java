/*
 * Adapter for TargetEntityDestinationDefault that treats every incoming tag as unknown. decode
 * gathers all tags and wraps the bytes, and both write paths hand them back untouched, so the
 * bytes survive a decode and encode round trip. encodedSize returns their length, which becomes
 * the length prefix when this message is written under tag 1 of a destination.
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

public final class TargetEntityDestinationDefaultAdapter extends ProtoAdapter {
    public TargetEntityDestinationDefaultAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        // The token must be returned to endMessageAndGetUnknownFields so that only this message's
        // bytes are collected.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                // No tag is known to this message, so each one is kept.
                reader.readUnknownField(tag);
            } else {
                // An empty body yields a message with no unknown bytes.
                return new TargetEntityDestinationDefault(reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        TargetEntityDestinationDefault destination = (TargetEntityDestinationDefault) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", destination);
        // The unknown fields are the whole payload, so encode and the reverse encode write the same
        // bytes, and encodedSize is just their size.
        writer.writeBytes(destination.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        TargetEntityDestinationDefault destination = (TargetEntityDestinationDefault) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", destination);
        writer.writeBytes(destination.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        TargetEntityDestinationDefault destination = (TargetEntityDestinationDefault) value;
        checkNotNullParameter("value", destination);
        return destination.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
