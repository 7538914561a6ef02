package app.backup.state;

/**
 * Proto3 adapter for PendingTargetEntity: field 1 is expectedParts and field 2 is processedParts.
 * Methods c, d and g must agree on which fields they include, or the size g adds up and the bytes
 * written diverge.
 */
public final class PendingTargetEntityAdapter extends i4.h_2 {
    public PendingTargetEntityAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override // i4.h_2
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        // Both counts start at 0, the proto3 default, so a count the writer skipped because it was
        // 0 reads back as 0.
        int expectedParts = 0;
        int processedParts = 0;
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                return new PendingTargetEntity(expectedParts, processedParts, reader.d(token));
            }
            i4.b_2 intAdapter = i4.h_2.h;
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            if (tag == 1) {
                expectedParts = ((Number) intAdapter.b(reader)).intValue();
            } else if (tag != 2) {
                reader.i(tag);
            } else {
                processedParts = ((Number) intAdapter.b(reader)).intValue();
            }
        }
    }

    @Override // i4.h_2
    public final void c(i4.l_2 writer, Object value) {
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", pendingTargetEntity);
        i4.b_2 intAdapter = i4.h_2.h;
        int expectedParts = pendingTargetEntity.expectedParts;
        // A zero count is not written; the reader's initial 0 restores it.
        if (expectedParts != 0) {
            intAdapter.e(writer, 1, Integer.valueOf(expectedParts));
        }
        int processedParts = pendingTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.e(writer, 2, Integer.valueOf(processedParts));
        }
        writer.a(pendingTargetEntity.a());
    }

    @Override // i4.h_2
    public final void d(i4.o_2 writer, Object value) {
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", pendingTargetEntity);
        // Writes the same fields as c but in reverse order, with a() first. Add any new field to
        // c, d and g in matching positions.
        writer.d(pendingTargetEntity.a());
        i4.b_2 intAdapter = i4.h_2.h;
        int processedParts = pendingTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.f(writer, 2, Integer.valueOf(processedParts));
        }
        int expectedParts = pendingTargetEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.f(writer, 1, Integer.valueOf(expectedParts));
        }
    }

    @Override // i4.h_2
    public final int g(Object value) {
        PendingTargetEntity pendingTargetEntity = (PendingTargetEntity) value;
        u2.e_2.x("value", pendingTargetEntity);
        int size = pendingTargetEntity.a().d();
        i4.b_2 intAdapter = i4.h_2.h;
        int expectedParts = pendingTargetEntity.expectedParts;
        if (expectedParts != 0) {
            size += intAdapter.h(1, Integer.valueOf(expectedParts));
        }
        int processedParts = pendingTargetEntity.processedParts;
        return processedParts != 0 ? size + intAdapter.h(2, Integer.valueOf(processedParts)) : size;
    }
}
