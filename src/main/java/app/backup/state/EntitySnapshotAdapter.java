/*
 * Converts SourceEntity values to and from proto3 bytes. Tag 1 is the path string, and tags 2 and
 * 3 hold the existing and current metadata as nested EntityMetadata messages. decode starts path
 * at "" and both metadata fields at null, then fills them from whichever tags arrive. The encoders
 * skip an empty path and a null current metadata.
 */
package app.backup.state;

public final class EntitySnapshotAdapter extends com.squareup.wire.ProtoAdapter {
    public EntitySnapshotAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        // An absent path decodes as "" and absent metadata as null, which matches what the
        // encoders leave out.
        Object path = "";
        Object existingMetadata = null;
        Object currentMetadata = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1)
                {
                    if (tag != 2) {
                        if (tag != 3) {
                            reader.readUnknownField(tag);
                            continue;
                        }
                        else {
                            // Tag 3 sets the current metadata and tag 2 the existing metadata. A
                            // repeated tag overwrites the earlier value.
                            currentMetadata = EntityMetadata.ADAPTER.decode(reader);
                            continue;
                        }
                    }
                    else
                        existingMetadata = EntityMetadata.ADAPTER.decode(reader);
                }
                else
                    path = STRING.decode(reader);
            }
            else
                break;
        }
        // The casts hold because each variable is either its default or the result of the matching
        // adapter.
        return new SourceEntity((String)path, (EntityMetadata)existingMetadata, (EntityMetadata)currentMetadata, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object obj) throws java.io.IOException {
        SourceEntity sourceEntity = (SourceEntity) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", sourceEntity);
        // An empty path is omitted, since decode restores it as "".
        if (!runtime.Checks.areEqual(sourceEntity.path, ""))
            STRING.encodeWithTag(writer, 1, sourceEntity.path);
        // existingMetadata is passed even when null, while currentMetadata is guarded. The reverse encode and encodedSize
        // follow the same split, so keep all three alike when changing either field.
        EntityMetadata.ADAPTER.encodeWithTag(writer, 2, sourceEntity.existingMetadata);
        if (sourceEntity.currentMetadata != null)
            EntityMetadata.ADAPTER.encodeWithTag(writer, 3, sourceEntity.currentMetadata);
        writer.writeBytes(sourceEntity.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        SourceEntity sourceEntity = (SourceEntity) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", sourceEntity);
        writer.writeBytes(sourceEntity.unknownFields());
        // Reverse field order of encode: 3, then 2, then 1.
        if (sourceEntity.currentMetadata != null)
            EntityMetadata.ADAPTER.encodeWithTag(writer, 3, sourceEntity.currentMetadata);
        EntityMetadata.ADAPTER.encodeWithTag(writer, 2, sourceEntity.existingMetadata);
        if (!runtime.Checks.areEqual(sourceEntity.path, ""))
            STRING.encodeWithTag(writer, 1, sourceEntity.path);
    }

    @Override
    public final int encodedSize(Object obj) {
        SourceEntity sourceEntity = (SourceEntity) obj;
        runtime.Checks.checkNotNullParameter("value", sourceEntity);
        int size = sourceEntity.unknownFields().size();
        if (!runtime.Checks.areEqual(sourceEntity.path, ""))
            size = STRING.encodedSizeWithTag(1, sourceEntity.path) + size;
        // A null existingMetadata adds 0 here, the same as the unguarded encode call, which writes
        // nothing for null.
        size = EntityMetadata.ADAPTER.encodedSizeWithTag(2, sourceEntity.existingMetadata) + size;
        // currentMetadata is counted only when it is non-null, matching the guard in both
        // encoders.
        return sourceEntity.currentMetadata != null
                ? EntityMetadata.ADAPTER.encodedSizeWithTag(3, sourceEntity.currentMetadata)
                         + size
                : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported by this adapter.
        throw new UnsupportedOperationException();
    }
}
