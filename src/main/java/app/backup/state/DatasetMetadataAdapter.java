package app.backup.state;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Field numbers are 1 contentChanged and 2 metadataChanged, each map with its own adapter, and 3
 * filesystem as a nested Crates message.
 */
public final class DatasetMetadataAdapter extends i4.h_2 {
    public final r4.k_2 contentChangedAdapter;
    public final r4.k_2 metadataChangedAdapter;

    public DatasetMetadataAdapter(j5.d_2 kotlinClass) {
        super(i4.c_2.LENGTH_DELIMITED, kotlinClass, i4.p.PROTO_3, null);
        this.contentChangedAdapter = new r4.k_2(i4.n_2.u);
        this.metadataChangedAdapter = new r4.k_2(i4.n_2.v);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        LinkedHashMap contentChanged = new LinkedHashMap();
        LinkedHashMap metadataChanged = new LinkedHashMap();
        long token = reader.c();
        // filesystem stays null unless tag 3 occurs. If tag 3 repeats, only the last value is
        // kept.
        Crates filesystem = null;

        while(true) {
            int tag = reader.f();
            if (tag == -1) {
                return new DatasetMetadata(contentChanged, metadataChanged, filesystem, reader.d(token));
            }

            // Tag 1 and tag 2 merge into their maps, tag 3 sets filesystem, and any other tag is
            // handed to reader.i.
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        reader.i(tag);
                    } else {
                        filesystem = (Crates)Crates.ADAPTER.b(reader);
                    }
                } else {
                    metadataChanged.putAll((Map)((i4.h_2)this.metadataChangedAdapter.getValue()).b(reader));
                }
            } else {
                // Each occurrence of tag 1 carries part of the map. putAll merges it, and a later
                // duplicate key overwrites the earlier value.
                contentChanged.putAll((Map)((i4.h_2)this.contentChangedAdapter.getValue()).b(reader));
            }
        }
    }

    @Override
    public final void c(i4.l_2 writer, Object message) {
        DatasetMetadata value = (DatasetMetadata)message;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", value);
        ((i4.h_2)this.contentChangedAdapter.getValue()).e(writer, 1, value.contentChanged);
        ((i4.h_2)this.metadataChangedAdapter.getValue()).e(writer, 2, value.metadataChanged);
        Crates filesystem = value.filesystem;
        // Only field 3 is checked for null; both maps are passed to their adapters every time.
        if (filesystem != null) {
            Crates.ADAPTER.e(writer, 3, filesystem);
        }

        writer.a(value.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object message) {
        DatasetMetadata value = (DatasetMetadata)message;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", value);
        // Same content as c in reverse: unknown fields, then 3, 2, 1.
        writer.d(value.a());
        Crates filesystem = value.filesystem;
        if (filesystem != null) {
            Crates.ADAPTER.f(writer, 3, filesystem);
        }

        ((i4.h_2)this.metadataChangedAdapter.getValue()).f(writer, 2, value.metadataChanged);
        ((i4.h_2)this.contentChangedAdapter.getValue()).f(writer, 1, value.contentChanged);
    }

    @Override
    public final int g(Object message) {
        DatasetMetadata value = (DatasetMetadata)message;
        u2.e_2.x("value", value);
        // Must match c: unknown fields, both maps, and filesystem only when non-null.
        int size = value.a().d();
        size += ((i4.h_2)this.contentChangedAdapter.getValue()).h(1, value.contentChanged);
        int metadataChangedSize = ((i4.h_2)this.metadataChangedAdapter.getValue()).h(2, value.metadataChanged);
        Crates filesystem = value.filesystem;
        size = size + metadataChangedSize;
        if (filesystem != null) {
            size += Crates.ADAPTER.h(3, filesystem);
        }

        return size;
    }
}
