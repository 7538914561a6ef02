/*
 * Reads and writes TargetEntityDestinationDirectory in protobuf form, with tag 1 carrying the path
 * string and tag 2 the keepDefaultStructure boolean. Defaults are never written and come back from
 * decode's initial values, and unrecognised tags pass through as unknownFields. The forward
 * encoder writes tag 1, then tag 2, then the unknown bytes, while the reverse encoder makes the
 * same calls backwards to give identical output. encodedSize sums the same pieces.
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

public final class TargetEntityDestinationDirectoryAdapter extends ProtoAdapter {
    public TargetEntityDestinationDirectoryAdapter(KClass typeDescriptor) {
        super(FieldEncoding.LENGTH_DELIMITED, typeDescriptor, null, Syntax.PROTO_3, null);
    }

    @Override // ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        Checks.checkNotNullParameter("reader", protoReader);
        long token = protoReader.beginMessage();
        String path = "";
        // The start values equal the defaults that encode skips, so a message with both fields
        // unset round-trips through an empty body.
        boolean keepDefaultStructure = false;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                // A repeated tag 1 overwrites earlier values, so the last path in the input wins.
                path = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                // Unrecognised tags are kept and returned by endMessageAndGetUnknownFields as unknownFields, so
                // re-encoding preserves them.
                protoReader.readUnknownField(nextTag);
            } else {
                // Tag 2 reaches this final branch because every other tag was handled above; a
                // repeated tag 2 also keeps its last value.
                keepDefaultStructure = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
            }
        }
        return new TargetEntityDestinationDirectory(path, keepDefaultStructure, protoReader.endMessageAndGetUnknownFields(token));
    }

    @Override // ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        TargetEntityDestinationDirectory targetEntityDestinationDirectory = (TargetEntityDestinationDirectory) obj;
        Checks.checkNotNullParameter("writer", protoWriter);
        Checks.checkNotNullParameter("value", targetEntityDestinationDirectory);
        String path = targetEntityDestinationDirectory.path;
        // An empty path is omitted. Example: path "/x" costs 4 bytes, made of a tag byte, a length
        // byte of 2 and two data bytes.
        if (!Checks.areEqual(path, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, path);
        }
        boolean keepDefaultStructure = targetEntityDestinationDirectory.keepDefaultStructure;
        // Only true is written, as a tag byte plus one varint byte, 2 bytes in all.
        if (keepDefaultStructure) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, Boolean.valueOf(keepDefaultStructure));
        }
        protoWriter.writeBytes(targetEntityDestinationDirectory.unknownFields());
    }

    @Override // ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        TargetEntityDestinationDirectory targetEntityDestinationDirectory = (TargetEntityDestinationDirectory) obj;
        Checks.checkNotNullParameter("writer", reverseProtoWriter);
        Checks.checkNotNullParameter("value", targetEntityDestinationDirectory);
        // The reverse writer takes the unknown bytes first, then tag 2, then tag 1, which gives
        // the same final order as the forward encoder.
        reverseProtoWriter.writeBytes(targetEntityDestinationDirectory.unknownFields());
        boolean keepDefaultStructure = targetEntityDestinationDirectory.keepDefaultStructure;
        if (keepDefaultStructure) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, Boolean.valueOf(keepDefaultStructure));
        }
        String path = targetEntityDestinationDirectory.path;
        if (!Checks.areEqual(path, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, path);
        }
    }

    @Override // ProtoAdapter
    public final int encodedSize(Object obj) {
        TargetEntityDestinationDirectory targetEntityDestinationDirectory = (TargetEntityDestinationDirectory) obj;
        Checks.checkNotNullParameter("value", targetEntityDestinationDirectory);
        int size = targetEntityDestinationDirectory.unknownFields().size();
        String path = targetEntityDestinationDirectory.path;
        if (!Checks.areEqual(path, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, path);
        }
        boolean keepDefaultStructure = targetEntityDestinationDirectory.keepDefaultStructure;
        // Example: path "/x" with the flag set and no unknown fields gives 4 + 2 = 6 bytes.
        return keepDefaultStructure ? size + ProtoAdapter.BOOL.encodedSizeWithTag(2, Boolean.valueOf(keepDefaultStructure)) : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not offered for this message; any call throws.
        throw new UnsupportedOperationException();
    }
}
