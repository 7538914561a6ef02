package app.backup.state;

/**
 * Adapter for DirectoryMetadata. Strings sit at 1, 2, 6, 7 and 8, isHidden at 3, and created and
 * updated at 4 and 5.
 */
public final class DirectoryMetadataAdapter extends i4.h_2 {
    public DirectoryMetadataAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        boolean isHidden = false;
        long created = 0L;
        long updated = 0L;
        // All five string fields start as the same "" object. Strings are immutable, so assigning
        // one later leaves the others at "". Absent fields therefore decode as "", never null,
        // which DirectoryMetadata.hashCode relies on.
        Object path = "";
        Object link = path;
        Object owner = link;
        Object group = owner;
        Object permissions = group;
        while (true) {
            int tag = reader.f();
            if (tag != -1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1 :
                        path = o.b(reader);
                        break;
                    case 2 :
                        link = o.b(reader);
                        break;
                    case 3 :
                        isHidden = ((Boolean) f.b(reader)).booleanValue();
                        break;
                    case 4 :
                        created = ((Number) j.b(reader)).longValue();
                        break;
                    case 5 :
                        updated = ((Number) j.b(reader)).longValue();
                        break;
                    case 6 :
                        owner = o.b(reader);
                        break;
                    case 7 :
                        group = o.b(reader);
                        break;
                    case 8 :
                        permissions = o.b(reader);
                        break;
                    default :
                        reader.i(tag);
                        break;
                }
            }
            else
                break;
        }
        return new DirectoryMetadata((String)path, (String)link, isHidden, created, updated, (String)owner, (String)group, (String)permissions, reader.d(token));
    }

    @Override
    public final void c(i4.l_2 writer, Object obj) {
        DirectoryMetadata directoryMetadata = (DirectoryMetadata) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", directoryMetadata);
        // Default values (empty string, false, 0) are omitted. Decoding restores them from the
        // initial values, so created 0 round-trips as 0 without anything for field 4.
        if (!u2.e_2.n(directoryMetadata.path, ""))
            o.e(writer, 1, directoryMetadata.path);
        if (!u2.e_2.n(directoryMetadata.link, ""))
            o.e(writer, 2, directoryMetadata.link);
        if (directoryMetadata.isHidden)
            f.e(writer, 3, Boolean.valueOf(directoryMetadata.isHidden));
        if (directoryMetadata.created != 0L)
            j.e(writer, 4, Long.valueOf(directoryMetadata.created));
        if (directoryMetadata.updated != 0L)
            j.e(writer, 5, Long.valueOf(directoryMetadata.updated));
        if (!u2.e_2.n(directoryMetadata.owner, ""))
            o.e(writer, 6, directoryMetadata.owner);
        if (!u2.e_2.n(directoryMetadata.group, ""))
            o.e(writer, 7, directoryMetadata.group);
        if (!u2.e_2.n(directoryMetadata.permissions, ""))
            o.e(writer, 8, directoryMetadata.permissions);
        writer.a(directoryMetadata.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object obj) {
        DirectoryMetadata directoryMetadata = (DirectoryMetadata) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", directoryMetadata);
        // Fields go from 8 down to 1, the reverse of c. Each test must match c and g when a field
        // is added.
        writer.d(directoryMetadata.a());
        if (!u2.e_2.n(directoryMetadata.permissions, ""))
            o.f(writer, 8, directoryMetadata.permissions);
        if (!u2.e_2.n(directoryMetadata.group, ""))
            o.f(writer, 7, directoryMetadata.group);
        if (!u2.e_2.n(directoryMetadata.owner, ""))
            o.f(writer, 6, directoryMetadata.owner);
        if (directoryMetadata.updated != 0L)
            j.f(writer, 5, Long.valueOf(directoryMetadata.updated));
        if (directoryMetadata.created != 0L)
            j.f(writer, 4, Long.valueOf(directoryMetadata.created));
        if (directoryMetadata.isHidden)
            f.f(writer, 3, Boolean.valueOf(directoryMetadata.isHidden));
        if (!u2.e_2.n(directoryMetadata.link, ""))
            o.f(writer, 2, directoryMetadata.link);
        if (!u2.e_2.n(directoryMetadata.path, ""))
            o.f(writer, 1, directoryMetadata.path);
    }

    @Override
    public final int g(Object obj) {
        DirectoryMetadata directoryMetadata = (DirectoryMetadata) obj;
        u2.e_2.x("value", directoryMetadata);
        int size = directoryMetadata.a().d();
        // A term is added only where c would pass the field on, keeping the total in step with it.
        if (!u2.e_2.n(directoryMetadata.permissions, ""))
            size = o.h(8, directoryMetadata.permissions) + size;
        if (!u2.e_2.n(directoryMetadata.group, ""))
            size = o.h(7, directoryMetadata.group) + size;
        if (!u2.e_2.n(directoryMetadata.owner, ""))
            size = o.h(6, directoryMetadata.owner) + size;
        if (directoryMetadata.updated != 0L)
            size = j.h(5, Long.valueOf(directoryMetadata.updated)) + size;
        if (directoryMetadata.created != 0L)
            size = j.h(4, Long.valueOf(directoryMetadata.created)) + size;
        if (directoryMetadata.isHidden)
            size = f.h(3, Boolean.valueOf(directoryMetadata.isHidden)) + size;
        if (!u2.e_2.n(directoryMetadata.link, ""))
            size = o.h(2, directoryMetadata.link) + size;
        return !u2.e_2.n(directoryMetadata.path, "")
                ? o.h(1, directoryMetadata.path) + size
                : size;
    }
}
