package app.backup.state;

/**
 * Adapter that decodes into SourceEntity. path is at 1, existingMetadata at 2 and currentMetadata
 * at 3.
 */
public final class EntitySnapshotAdapter extends i4.h_2 {
    public EntitySnapshotAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        // An absent path decodes as "", and absent metadata fields decode as null. A repeated tag
        // keeps the last value.
        Object path = "";
        Object existingMetadata = null;
        Object currentMetadata = existingMetadata;
        while (true) {
            int tag = reader.f();
            if (tag != -1) {
                if (tag != 1)
                {
                    if (tag != 2) {
                        if (tag != 3) {
                            reader.i(tag);
                            continue;
                        }
                        else {
                            currentMetadata = EntityMetadata.ADAPTER.b(reader);
                            continue;
                        }
                    }
                    else
                        existingMetadata = EntityMetadata.ADAPTER.b(reader);
                }
                else
                    path = o.b(reader);
            }
            else
                break;
        }
        return new SourceEntity((String)path, (EntityMetadata)existingMetadata, (EntityMetadata)currentMetadata, reader.d(token));
    }

    @Override
    public final void c(i4.l_2 writer, Object obj) {
        SourceEntity sourceEntity = (SourceEntity) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", sourceEntity);
        if (!u2.e_2.n(sourceEntity.path, ""))
            o.e(writer, 1, sourceEntity.path);
        // existingMetadata is passed even when null, while currentMetadata is guarded. d and g
        // follow the same split, so keep all three alike when changing either field.
        EntityMetadata.ADAPTER.e(writer, 2, sourceEntity.existingMetadata);
        if (sourceEntity.currentMetadata != null)
            EntityMetadata.ADAPTER.e(writer, 3, sourceEntity.currentMetadata);
        writer.a(sourceEntity.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object obj) {
        SourceEntity sourceEntity = (SourceEntity) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", sourceEntity);
        writer.d(sourceEntity.a());
        // Reverse field order of c: 3, then 2, then 1.
        if (sourceEntity.currentMetadata != null)
            EntityMetadata.ADAPTER.f(writer, 3, sourceEntity.currentMetadata);
        EntityMetadata.ADAPTER.f(writer, 2, sourceEntity.existingMetadata);
        if (!u2.e_2.n(sourceEntity.path, ""))
            o.f(writer, 1, sourceEntity.path);
    }

    @Override
    public final int g(Object obj) {
        SourceEntity sourceEntity = (SourceEntity) obj;
        u2.e_2.x("value", sourceEntity);
        int size = sourceEntity.a().d();
        if (!u2.e_2.n(sourceEntity.path, ""))
            size = o.h(1, sourceEntity.path) + size;
        size = EntityMetadata.ADAPTER.h(2, sourceEntity.existingMetadata) + size;
        return sourceEntity.currentMetadata != null
                ? EntityMetadata.ADAPTER.h(3, sourceEntity.currentMetadata)
                         + size
                : size;
    }
}
