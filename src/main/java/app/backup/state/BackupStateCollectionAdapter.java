package app.backup.state;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter for BackupStateCollection. Its only field, tag 1, carries the map entries through
 * collectionAdapter.
 */
public final class BackupStateCollectionAdapter extends i4.h_2 {
    public final r4.k_2 collectionAdapter;

    public BackupStateCollectionAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
        this.collectionAdapter = new r4.k_2(i4.n_2.t);
    }

    @Override // i4.h_2
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        // LinkedHashMap keeps keys in the order they are first seen.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long token = reader.c();
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                return new BackupStateCollection(linkedHashMap, reader.d(token));
            }
            if (tag != 1) {
                reader.i(tag);
            } else {
                // Each tag 1 occurrence is merged with putAll. A repeated key takes the later
                // value but keeps its first position in the order.
                linkedHashMap.putAll((Map) ((i4.h_2) this.collectionAdapter.getValue()).b(reader));
            }
        }
    }

    @Override // i4.h_2
    public final void c(i4.l_2 writer, Object value) {
        BackupStateCollection backupStateCollection = (BackupStateCollection) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", backupStateCollection);
        ((i4.h_2) this.collectionAdapter.getValue()).e(writer, 1, backupStateCollection.collection);
        writer.a(backupStateCollection.a());
    }

    @Override // i4.h_2
    public final void d(i4.o_2 writer, Object value) {
        BackupStateCollection backupStateCollection = (BackupStateCollection) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", backupStateCollection);
        writer.d(backupStateCollection.a());
        ((i4.h_2) this.collectionAdapter.getValue()).f(writer, 1, backupStateCollection.collection);
    }

    @Override // i4.h_2
    public final int g(Object value) {
        BackupStateCollection backupStateCollection = (BackupStateCollection) value;
        u2.e_2.x("value", backupStateCollection);
        int size = backupStateCollection.a().d();
        return ((i4.h_2) this.collectionAdapter.getValue()).h(1, backupStateCollection.collection) + size;
    }
}
