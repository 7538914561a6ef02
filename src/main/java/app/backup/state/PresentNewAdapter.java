package app.backup.state;

import proto.FieldEncoding;
import proto.ProtoAdapter;
import proto.ProtoReader;
import proto.ProtoWriter;
import proto.ReverseProtoWriter;
import proto.Syntax;
import reflect.KClass;

import static runtime.Checks.checkNotNullParameter;

/**
 * PresentNew has no known fields, so every tag read is skipped and kept as unknown fields.
 */
public final class PresentNewAdapter extends ProtoAdapter {
    public PresentNewAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) {
        checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                reader.skip(tag);
            } else {
                // An empty message decodes to a PresentNew with no unknown fields.
                return new PresentNew(reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) {
        PresentNew PresentNew = (PresentNew) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", PresentNew);
        // Only the unknown fields exist, so they are written back verbatim, and encodedSize is
        // just their size.
        writer.writeBytes(PresentNew.unknownFields());
    }

    @Override
    public final void encodeReversed(ReverseProtoWriter writer, Object value) {
        PresentNew PresentNew = (PresentNew) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", PresentNew);
        writer.writeBytes(PresentNew.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        PresentNew PresentNew = (PresentNew) value;
        checkNotNullParameter("value", PresentNew);
        return PresentNew.unknownFields().size();
    }
}
