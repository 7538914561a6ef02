/*
 * Proto3 adapter for TargetEntityDestination, mapping tag 1 to the default alternative and tag 2
 * to the directory, each through its own adapter, with other tags kept as unknown fields. decode
 * collects both alternatives and leaves it to the TargetEntityDestination constructor to reject
 * input where both appear. Both encode methods and encodedSize pass possibly null alternatives
 * straight to the nested adapters, which write or count nothing for null.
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

public final class TargetEntityDestinationAdapter extends ProtoAdapter {
    public TargetEntityDestinationAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        // Both start null, so a message with neither tag decodes to a destination with no
        // alternative set.
        TargetEntityDestinationDefault defaultDestination = null;
        TargetEntityDestinationDirectory directory = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        // Any other tag is kept and written back after the alternatives.
                        reader.readUnknownField(tag);
                    } else {
                        directory = (TargetEntityDestinationDirectory) TargetEntityDestinationDirectory.ADAPTER.decode(reader);
                    }
                } else {
                    // If tag 1 repeats, the later value replaces the earlier one; tag 2 behaves
                    // the same way.
                    defaultDestination = (TargetEntityDestinationDefault) TargetEntityDestinationDefault.ADAPTER.decode(reader);
                }
            } else {
                // If both tags were read, the constructor's IllegalArgumentException propagates
                // out of decode.
                return new TargetEntityDestination(defaultDestination, directory, reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        TargetEntityDestination destination = (TargetEntityDestination) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", destination);
        // At most one of these two values is non-null, and the null one writes no bytes.
        TargetEntityDestinationDefault.ADAPTER.encodeWithTag(writer, 1, destination.defaultDestination);
        TargetEntityDestinationDirectory.ADAPTER.encodeWithTag(writer, 2, destination.directory);
        writer.writeBytes(destination.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        TargetEntityDestination destination = (TargetEntityDestination) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", destination);
        // Unknown bytes are written first and tag 1 last because the reverse writer fills from the
        // end, so the output order matches the forward encode.
        writer.writeBytes(destination.unknownFields());
        TargetEntityDestinationDirectory.ADAPTER.encodeWithTag(writer, 2, destination.directory);
        TargetEntityDestinationDefault.ADAPTER.encodeWithTag(writer, 1, destination.defaultDestination);
    }

    @Override
    public final int encodedSize(Object value) {
        TargetEntityDestination destination = (TargetEntityDestination) value;
        checkNotNullParameter("value", destination);
        // Example: only a directory whose tagged size is 5 and no unknown bytes gives 5 + 0 + 0 =
        // 5.
        return TargetEntityDestinationDirectory.ADAPTER.encodedSizeWithTag(2, destination.directory) + TargetEntityDestinationDefault.ADAPTER.encodedSizeWithTag(1, destination.defaultDestination) + destination.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
