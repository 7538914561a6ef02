package app.backup.state;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter for RecoveryStateCollection. The whole map is field 1, handled through entryAdapter.
 */
public final class RecoveryStateCollectionAdapter
        extends i4.h_2 {
    public final r4.k_2 entryAdapter;

    public RecoveryStateCollectionAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
        this.entryAdapter = new r4.k_2(i4.n_2.C);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        // LinkedHashMap keeps keys in first-seen order. A key seen again in a later field-1 record
        // replaces its value but keeps its position.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        long token = reader.c();
        while (true) {
            int fieldTag = reader.f();
            if (fieldTag == -1) {
                break;
            }
            if (fieldTag == 1) {
                Map map = (Map) ((i4.h_2) this.entryAdapter.getValue()).b(reader);
                // Several field-1 records merge into one map rather than the last one replacing
                // the rest.
                linkedHashMap.putAll(map);
            }
            else {
                reader.i(fieldTag);
            }
        }
        return new RecoveryStateCollection(linkedHashMap, reader.d(token));
    }

    @Override
    public final void c(i4.l_2 writer, Object obj) {
        RecoveryStateCollection recoveryStateCollection = (RecoveryStateCollection) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", recoveryStateCollection);
        ((i4.h_2) this.entryAdapter.getValue()).e(writer, 1, recoveryStateCollection.collection);
        writer.a(recoveryStateCollection.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object obj) {
        RecoveryStateCollection recoveryStateCollection = (RecoveryStateCollection) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", recoveryStateCollection);
        writer.d(recoveryStateCollection.a());
        ((i4.h_2) this.entryAdapter.getValue()).f(writer, 1, recoveryStateCollection.collection);
    }

    @Override
    public final int g(Object obj) {
        RecoveryStateCollection recoveryStateCollection = (RecoveryStateCollection) obj;
        u2.e_2.x("value", recoveryStateCollection);
        int size = recoveryStateCollection.a().d();
        return ((i4.h_2) this.entryAdapter.getValue()).h(
            1,
            recoveryStateCollection.collection) + size;
    }
}
