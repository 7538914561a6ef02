/*
 * Proto3 adapter for TargetEntity: path under tag 1 as a string, destination under tag 2, existing
 * metadata under tag 3 and current metadata under tag 4, each nested value going through its own
 * type's adapter. decode starts from defaults, fills in whatever tags arrive and keeps the rest as
 * unknown fields. The forward encode writes tags 1 to 4 and then the unknown bytes, and the
 * reverse encode makes the same calls backwards. encodedSize applies the same skips, so all three
 * must be changed together.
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

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class TargetEntityAdapter extends ProtoAdapter {
    public TargetEntityAdapter(KClass type) {
        super(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        // When tag 1 is absent, the path keeps this starting value, which also passes
        // TargetEntity's non-null check on path.
        String path = "";
        TargetEntityDestination destination = null;
        EntityMetadata existingMetadata = null;
        // Left null unless tag 4 appears, like the destination and existing metadata for tags 2
        // and 3.
        EntityMetadata currentMetadata = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                // Unrecognised tags are kept, so they are written back after tag 4
                                // on encode.
                                reader.readUnknownField(tag);
                            } else {
                                currentMetadata = (EntityMetadata) EntityMetadata.ADAPTER.decode(reader);
                            }
                        } else {
                            existingMetadata = (EntityMetadata) EntityMetadata.ADAPTER.decode(reader);
                        }
                    } else {
                        destination = (TargetEntityDestination) TargetEntityDestination.ADAPTER.decode(reader);
                    }
                } else {
                    // A repeated tag 1 replaces the earlier path; the same last-one-wins rule
                    // applies to tags 2 to 4.
                    path = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                // The unknown fields are collected only after the loop ends, using the token from
                // beginMessage.
                return new TargetEntity(path, destination, existingMetadata, currentMetadata, reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        TargetEntity entity = (TargetEntity) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", entity);
        String path = entity.path;
        // A path equal to decode's starting value is not written, so it comes back unchanged after
        // a round trip.
        if (!areEqual(path, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, path);
        }
        TargetEntityDestination destination = entity.destination;
        if (destination != null) {
            TargetEntityDestination.ADAPTER.encodeWithTag(writer, 2, destination);
        }
        EntityMetadata existingMetadata = entity.existingMetadata;
        if (existingMetadata != null) {
            EntityMetadata.ADAPTER.encodeWithTag(writer, 3, existingMetadata);
        }
        // Passed straight to encodeWithTag, which writes nothing for null, so a null current
        // metadata adds no bytes either.
        EntityMetadata.ADAPTER.encodeWithTag(writer, 4, entity.currentMetadata);
        writer.writeBytes(entity.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        TargetEntity entity = (TargetEntity) value;
        checkNotNullParameter("writer", writer);
        checkNotNullParameter("value", entity);
        // The reverse writer fills its buffer from the end, so unknown bytes go first and tag 1
        // goes last, giving the same byte order as the forward encode.
        writer.writeBytes(entity.unknownFields());
        EntityMetadata.ADAPTER.encodeWithTag(writer, 4, entity.currentMetadata);
        EntityMetadata existingMetadata = entity.existingMetadata;
        if (existingMetadata != null) {
            EntityMetadata.ADAPTER.encodeWithTag(writer, 3, existingMetadata);
        }
        TargetEntityDestination destination = entity.destination;
        if (destination != null) {
            TargetEntityDestination.ADAPTER.encodeWithTag(writer, 2, destination);
        }
        String path = entity.path;
        if (!areEqual(path, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, path);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        TargetEntity entity = (TargetEntity) value;
        checkNotNullParameter("value", entity);
        int size = entity.unknownFields().size();
        String path = entity.path;
        // This applies the same skip as both encode methods, so the size matches the bytes
        // actually written.
        if (!areEqual(path, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, path);
        }
        TargetEntityDestination destination = entity.destination;
        if (destination != null) {
            size += TargetEntityDestination.ADAPTER.encodedSizeWithTag(2, destination);
        }
        EntityMetadata existingMetadata = entity.existingMetadata;
        if (existingMetadata != null) {
            size += EntityMetadata.ADAPTER.encodedSizeWithTag(3, existingMetadata);
        }
        // Tag 4 is always summed; encodedSizeWithTag gives 0 for null, matching the write that
        // adds nothing.
        return size + EntityMetadata.ADAPTER.encodedSizeWithTag(4, entity.currentMetadata);
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
