/*
 * Converts EntityMetadata to and from proto3 bytes, with the file under tag 1 and the directory
 * under tag 2, each nested through its own ADAPTER. Both encoders and encodedSize pass the members
 * on without null tests. They rely on Wire's encodeWithTag writing nothing for null and
 * encodedSizeWithTag returning 0 for it.
 */
package app.backup.state;

public final class EntityMetadataAdapter extends com.squareup.wire.ProtoAdapter {
    public EntityMetadataAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        Object file = null;
        Object directory = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                // Tag 1 decodes a FileMetadata, tag 2 a DirectoryMetadata, and any other tag is
                // kept as unknown bytes. A later occurrence of the same tag replaces the earlier
                // one.
                if (tag != 1)
                {
                    if (tag != 2) {
                        reader.readUnknownField(tag);
                        continue;
                    }
                    else {
                        directory = DirectoryMetadata.ADAPTER.decode(reader);
                        continue;
                    }
                }
                else
                    file = FileMetadata.ADAPTER.decode(reader);
            }
            else
                break;
        }
        // If both tags appeared, the constructor's one-of check throws IllegalArgumentException
        // here.
        return new EntityMetadata((FileMetadata)file, (DirectoryMetadata)directory, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object obj) throws java.io.IOException {
        EntityMetadata entityMetadata = (EntityMetadata) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", entityMetadata);
        FileMetadata.ADAPTER.encodeWithTag(writer, 1, entityMetadata.file);
        DirectoryMetadata.ADAPTER.encodeWithTag(writer, 2, entityMetadata.directory);
        writer.writeBytes(entityMetadata.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        EntityMetadata entityMetadata = (EntityMetadata) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", entityMetadata);
        // Runs in the reverse of encode's order (unknown bytes, then tag 2, then tag 1) so that
        // the reverse writer yields the same bytes.
        writer.writeBytes(entityMetadata.unknownFields());
        DirectoryMetadata.ADAPTER.encodeWithTag(writer, 2, entityMetadata.directory);
        FileMetadata.ADAPTER.encodeWithTag(writer, 1, entityMetadata.file);
    }

    @Override
    public final int encodedSize(Object obj) {
        EntityMetadata entityMetadata = (EntityMetadata) obj;
        runtime.Checks.checkNotNullParameter("value", entityMetadata);
        int size = entityMetadata.unknownFields().size();
        // A null member adds 0, so an empty entity's size is just its unknown byte count.
        size += FileMetadata.ADAPTER.encodedSizeWithTag(1, entityMetadata.file);
        return
                DirectoryMetadata.ADAPTER.encodedSizeWithTag(2, entityMetadata.directory) + size;
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }
}
