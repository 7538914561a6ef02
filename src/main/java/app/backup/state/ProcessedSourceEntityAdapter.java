package app.backup.state;

/**
 * Adapter for ProcessedSourceEntity. Fields 1 and 2 are int counts; fields 3 and 4 are the
 * EntityMetadata left and right, of which the entity allows at most one.
 */
public final class ProcessedSourceEntityAdapter extends i4.h_2 {
    public ProcessedSourceEntityAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override // i4.h_2
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        Object left = null;
        Object right = null;
        int expectedParts = 0;
        int processedParts = 0;
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                // If the input carries both tag 3 and tag 4, the constructor throws
                // IllegalArgumentException here. Decoding then fails rather than yielding a value
                // with both set.
                return new ProcessedSourceEntity(expectedParts, processedParts, (EntityMetadata) left, (EntityMetadata) right, reader.d(token));
            }
            i4.b_2 intAdapter = i4.h_2.h;
            if (tag == 1) {
                expectedParts = ((Number) intAdapter.b(reader)).intValue();
            } else if (tag == 2) {
                processedParts = ((Number) intAdapter.b(reader)).intValue();
            } else if (tag == 3) {
                // A second tag 3 replaces the first value; the two are not merged.
                left = EntityMetadata.ADAPTER.b(reader);
            } else if (tag != 4) {
                reader.i(tag);
            } else {
                right = EntityMetadata.ADAPTER.b(reader);
            }
        }
    }

    @Override // i4.h_2
    public final void c(i4.l_2 writer, Object value) {
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", processedSourceEntity);
        i4.b_2 intAdapter = i4.h_2.h;
        int expectedParts = processedSourceEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.e(writer, 1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedSourceEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.e(writer, 2, Integer.valueOf(processedParts));
        }
        i4.h_2 metadataAdapter = EntityMetadata.ADAPTER;
        // left and right are passed with no null check here; at most one of them is non-null.
        metadataAdapter.e(writer, 3, processedSourceEntity.left);
        metadataAdapter.e(writer, 4, processedSourceEntity.right);
        writer.a(processedSourceEntity.a());
    }

    @Override // i4.h_2
    public final void d(i4.o_2 writer, Object value) {
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", processedSourceEntity);
        writer.d(processedSourceEntity.a());
        i4.h_2 metadataAdapter = EntityMetadata.ADAPTER;
        // Reverse of c: a() first, then fields 4 down to 1. c, d and g must list the same fields.
        metadataAdapter.f(writer, 4, processedSourceEntity.right);
        metadataAdapter.f(writer, 3, processedSourceEntity.left);
        i4.b_2 intAdapter = i4.h_2.h;
        int processedParts = processedSourceEntity.processedParts;
        if (processedParts != 0) {
            intAdapter.f(writer, 2, Integer.valueOf(processedParts));
        }
        int expectedParts = processedSourceEntity.expectedParts;
        if (expectedParts != 0) {
            intAdapter.f(writer, 1, Integer.valueOf(expectedParts));
        }
    }

    @Override // i4.h_2
    public final int g(Object value) {
        ProcessedSourceEntity processedSourceEntity = (ProcessedSourceEntity) value;
        u2.e_2.x("value", processedSourceEntity);
        int size = processedSourceEntity.a().d();
        i4.b_2 intAdapter = i4.h_2.h;
        int expectedParts = processedSourceEntity.expectedParts;
        if (expectedParts != 0) {
            size += intAdapter.h(1, Integer.valueOf(expectedParts));
        }
        int processedParts = processedSourceEntity.processedParts;
        if (processedParts != 0) {
            size += intAdapter.h(2, Integer.valueOf(processedParts));
        }
        i4.h_2 metadataAdapter = EntityMetadata.ADAPTER;
        // The metadata terms are added without null checks, matching c.
        return metadataAdapter.h(4, processedSourceEntity.right) + metadataAdapter.h(3, processedSourceEntity.left) + size;
    }
}
