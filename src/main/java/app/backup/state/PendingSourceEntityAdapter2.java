package app.backup.state;

/**
 * Despite the class name, this adapter reads and writes ProcessedTargetEntity values. The layout
 * matches PendingTargetEntityAdapter: field 1 is expectedParts and field 2 is processedParts, both
 * ints with 0 as unset.
 */
public final class PendingSourceEntityAdapter2 extends i4.h_2 {
    public PendingSourceEntityAdapter2(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override // i4.h_2
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        int expectedParts = 0;
        int processedParts = 0;
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                // Counts absent from the input stay 0.
                return new ProcessedTargetEntity(expectedParts, processedParts, reader.d(token));
            }
            i4.b_2 intAdapter = i4.h_2.h;
            // A later occurrence of a tag replaces the earlier value.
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
        ProcessedTargetEntity processedTargetEntity = (ProcessedTargetEntity) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", processedTargetEntity);
        i4.b_2 intAdapter = i4.h_2.h;
        int expectedParts = processedTargetEntity.expectedParts;
        // A zero count is skipped on write. g applies the same check, so its size matches what c
        // writes.
        if (expectedParts != 0) {
            intAdapter.e(writer, 1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.e(writer, 2, Integer.valueOf(processedParts));
        }
        writer.a(processedTargetEntity.a());
    }

    @Override // i4.h_2
    public final void d(i4.o_2 writer, Object value) {
        ProcessedTargetEntity processedTargetEntity = (ProcessedTargetEntity) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", processedTargetEntity);
        // a() first, then fields in reverse order. Add any new field to c, d and g together.
        writer.d(processedTargetEntity.a());
        i4.b_2 intAdapter = i4.h_2.h;
        int processedParts = processedTargetEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.f(writer, 2, Integer.valueOf(processedParts));
        }
        int expectedParts = processedTargetEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.f(writer, 1, Integer.valueOf(expectedParts));
        }
    }

    @Override // i4.h_2
    public final int g(Object value) {
        ProcessedTargetEntity processedTargetEntity = (ProcessedTargetEntity) value;
        u2.e_2.x("value", processedTargetEntity);
        int size = processedTargetEntity.a().d();
        i4.b_2 intAdapter = i4.h_2.h;
        int expectedParts = processedTargetEntity.expectedParts;
        if (expectedParts != 0) {
            size += intAdapter.h(1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedTargetEntity.processedParts;
        return processedParts != 0 ? size + intAdapter.h(2, Integer.valueOf(processedParts)) : size;
    }
}
