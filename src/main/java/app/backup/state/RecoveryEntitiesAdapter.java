package app.backup.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Field numbers are 1 examined, 2 collected, 3 pending, 4 processed, 5 metadataApplied and 6
 * failed. Each map has its own adapter field, and b, c, d and g must pair the same adapter with
 * the same tag.
 */
public final class RecoveryEntitiesAdapter extends i4.h_2 {
    public final r4.k_2 collectedAdapter;
    public final r4.k_2 pendingAdapter;
    public final r4.k_2 processedAdapter;
    public final r4.k_2 failedAdapter;

    public RecoveryEntitiesAdapter(j5.d_2 kotlinClass) {
        super(i4.c_2.LENGTH_DELIMITED, kotlinClass, i4.p.PROTO_3, null);
        this.collectedAdapter = new r4.k_2(i4.n_2.y);
        this.pendingAdapter = new r4.k_2(i4.n_2.A);
        this.processedAdapter = new r4.k_2(i4.n_2.B);
        this.failedAdapter = new r4.k_2(i4.n_2.z);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        ArrayList examined = new ArrayList();
        // Linked maps keep keys in the order first seen while decoding.
        LinkedHashMap collected = new LinkedHashMap();
        LinkedHashMap pending = new LinkedHashMap();
        LinkedHashMap processed = new LinkedHashMap();
        ArrayList metadataApplied = new ArrayList();
        LinkedHashMap failed = new LinkedHashMap();
        long token = reader.c();

        while(true) {
            int tag = reader.f();
            if (tag == -1) {
                return new RecoveryEntities(examined, collected, pending, processed, metadataApplied, failed, reader.d(token));
            }

            // Tags 1 and 5 share this one item adapter; both target lists are declared
            // List<String>.
            i4.b_2 itemAdapter = i4.h_2.o;
            if (tag == 1) {
                examined.add(itemAdapter.b(reader));
            } else if (tag == 2) {
                // A map tag may occur many times, and putAll merges every decoded part. With a
                // duplicate key the later value wins, and the key keeps its first position.
                collected.putAll((Map)((i4.h_2)this.collectedAdapter.getValue()).b(reader));
            } else if (tag == 3) {
                pending.putAll((Map)((i4.h_2)this.pendingAdapter.getValue()).b(reader));
            } else if (tag == 4) {
                processed.putAll((Map)((i4.h_2)this.processedAdapter.getValue()).b(reader));
            } else if (tag == 5) {
                metadataApplied.add(itemAdapter.b(reader));
            } else if (tag == 6) {
                failed.putAll((Map)((i4.h_2)this.failedAdapter.getValue()).b(reader));
            } else {
                // Tags other than 1 to 6 are handed to reader.i.
                reader.i(tag);
            }
        }
    }

    @Override
    public final void c(i4.l_2 writer, Object message) {
        RecoveryEntities value = (RecoveryEntities)message;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", value);
        // Fields go out in ascending order 1 to 6, each collection passed as stored, with no
        // emptiness check at this level.
        i4.h_2.o.a().e(writer, 1, value.examined);
        ((i4.h_2)this.collectedAdapter.getValue()).e(writer, 2, value.collected);
        ((i4.h_2)this.pendingAdapter.getValue()).e(writer, 3, value.pending);
        ((i4.h_2)this.processedAdapter.getValue()).e(writer, 4, value.processed);
        i4.h_2.o.a().e(writer, 5, value.metadataApplied);
        ((i4.h_2)this.failedAdapter.getValue()).e(writer, 6, value.failed);
        // Unknown fields from decoding are written after field 6.
        writer.a(value.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object message) {
        RecoveryEntities value = (RecoveryEntities)message;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", value);
        // Same content as c in reverse: unknown fields, then 6 down to 1. Changes to c need the
        // mirrored change here.
        writer.d(value.a());
        ((i4.h_2)this.failedAdapter.getValue()).f(writer, 6, value.failed);
        i4.h_2.o.a().f(writer, 5, value.metadataApplied);
        ((i4.h_2)this.processedAdapter.getValue()).f(writer, 4, value.processed);
        ((i4.h_2)this.pendingAdapter.getValue()).f(writer, 3, value.pending);
        ((i4.h_2)this.collectedAdapter.getValue()).f(writer, 2, value.collected);
        i4.h_2.o.a().f(writer, 1, value.examined);
    }

    @Override
    public final int g(Object message) {
        RecoveryEntities value = (RecoveryEntities)message;
        u2.e_2.x("value", value);
        // Must cover the same six fields as c plus the unknown fields, or the size will not match
        // the written bytes.
        int unknownSize = value.a().d();
        int size = i4.h_2.o.a().h(1, value.examined) + unknownSize;
        size += ((i4.h_2)this.collectedAdapter.getValue()).h(2, value.collected);
        size += ((i4.h_2)this.pendingAdapter.getValue()).h(3, value.pending);
        size += ((i4.h_2)this.processedAdapter.getValue()).h(4, value.processed);
        size += i4.h_2.o.a().h(5, value.metadataApplied);
        return size + ((i4.h_2)this.failedAdapter.getValue()).h(6, value.failed);
    }
}
