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
 * TargetEntityDestinationDefault has no known fields, so every tag read is skipped and ends up in
 * the unknown fields.
 */
public final class TargetEntityDestinationDefaultAdapter extends ProtoAdapter {
    public TargetEntityDestinationDefaultAdapter(KClass type) {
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
                // Reaching -1 at once yields an instance with no unknown fields.
                return new TargetEntityDestinationDefault(reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) {
        TargetEntityDestinationDefault TargetEntityDestinationDefault = (TargetEntityDestinationDefault) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", TargetEntityDestinationDefault);
        // The unknown fields are the whole payload, so encode and encodeReversed write the same
        // bytes, and encodedSize is just their size.
        writer.writeBytes(TargetEntityDestinationDefault.unknownFields());
    }

    @Override
    public final void encodeReversed(ReverseProtoWriter writer, Object value) {
        TargetEntityDestinationDefault TargetEntityDestinationDefault = (TargetEntityDestinationDefault) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", TargetEntityDestinationDefault);
        writer.writeBytes(TargetEntityDestinationDefault.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        TargetEntityDestinationDefault TargetEntityDestinationDefault = (TargetEntityDestinationDefault) value;
        checkNotNullParameter("value", TargetEntityDestinationDefault);
        return TargetEntityDestinationDefault.unknownFields().size();
    }
}
