package app.backup.state;

/**
 * Adapter for EntityMetadata, with file at field 1 and directory at field 2.
 */
public final class EntityMetadataAdapter extends i4.h_2 {
    public EntityMetadataAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        Object file = null;
        Object directory = file;
        while (true) {
            int tag = reader.f();
            if (tag != -1) {
                // A repeated tag keeps the last value. If both tags 1 and 2 appear, both are kept
                // and the EntityMetadata constructor throws IllegalArgumentException.
                if (tag != 1)
                {
                    if (tag != 2) {
                        reader.i(tag);
                        continue;
                    }
                    else {
                        directory = DirectoryMetadata.ADAPTER.b(reader);
                        continue;
                    }
                }
                else
                    file = FileMetadata.ADAPTER.b(reader);
            }
            else
                break;
        }
        return new EntityMetadata((FileMetadata)file, (DirectoryMetadata)directory, reader.d(token));
    }

    @Override
    public final void c(i4.l_2 writer, Object obj) {
        EntityMetadata entityMetadata = (EntityMetadata) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", entityMetadata);
        // Both fields are passed without a null test. The EntityMetadata constructor allows at
        // most one of them to be non-null.
        FileMetadata.ADAPTER.e(writer, 1, entityMetadata.file);
        DirectoryMetadata.ADAPTER.e(writer, 2, entityMetadata.directory);
        writer.a(entityMetadata.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object obj) {
        EntityMetadata entityMetadata = (EntityMetadata) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", entityMetadata);
        writer.d(entityMetadata.a());
        DirectoryMetadata.ADAPTER.f(writer, 2, entityMetadata.directory);
        FileMetadata.ADAPTER.f(writer, 1, entityMetadata.file);
    }

    @Override
    public final int g(Object obj) {
        EntityMetadata entityMetadata = (EntityMetadata) obj;
        u2.e_2.x("value", entityMetadata);
        int size = entityMetadata.a().d();
        size += FileMetadata.ADAPTER.h(1, entityMetadata.file);
        return
                DirectoryMetadata.ADAPTER.h(2, entityMetadata.directory) + size;
    }
}
