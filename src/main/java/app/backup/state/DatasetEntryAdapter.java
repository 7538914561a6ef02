package app.backup.state;

import java.util.ArrayList;

/**
 * Encodes and decodes DatasetEntry2 with field numbers 1 id, 2 definition, 3 device, 4 data, 5
 * metadata and 6 created. Methods b, c, d and g must all use this same numbering.
 */
public final class DatasetEntryAdapter extends i4.h_2 {
    public DatasetEntryAdapter(j5.d_2 kotlinClass) {
        super(i4.c_2.LENGTH_DELIMITED, kotlinClass, i4.p.PROTO_3, null);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        // Field 4 repeats. Each occurrence appends one Uuid, so the list keeps the order in which
        // entries arrive.
        ArrayList data = new ArrayList();
        long token = reader.c();
        // Singular fields start absent. If a tag occurs twice, the later value replaces the
        // earlier one.
        Uuid id = null;
        Uuid definition = null;
        Uuid device = null;
        Uuid metadata = null;
        // A created of 0 is never written, so decoding gives 0 both when it was 0 and when field 6
        // was missing.
        long created = 0L;

        while(true) {
            int tag = reader.f();
            // A tag of -1 ends the message. The token taken before the loop is handed to reader.d
            // when the result is built.
            if (tag == -1) {
                return new DatasetEntry2(id, definition, device, data, metadata, created, reader.d(token));
            }

            if (tag == 1) {
                id = (Uuid)Uuid.ADAPTER.b(reader);
            } else if (tag == 2) {
                definition = (Uuid)Uuid.ADAPTER.b(reader);
            } else if (tag == 3) {
                device = (Uuid)Uuid.ADAPTER.b(reader);
            } else if (tag == 4) {
                data.add(Uuid.ADAPTER.b(reader));
            } else if (tag == 5) {
                metadata = (Uuid)Uuid.ADAPTER.b(reader);
            } else if (tag != 6) {
                reader.i(tag);
            } else {
                created = ((Number)i4.h_2.j.b(reader)).longValue();
            }
        }
    }

    @Override
    public final void c(i4.l_2 writer, Object message) {
        DatasetEntry2 value = (DatasetEntry2)message;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", value);
        Uuid field = value.id;
        if (field != null) {
            Uuid.ADAPTER.e(writer, 1, field);
        }

        field = value.definition;
        if (field != null) {
            Uuid.ADAPTER.e(writer, 2, field);
        }

        field = value.device;
        if (field != null) {
            Uuid.ADAPTER.e(writer, 3, field);
        }

        Uuid.ADAPTER.a().e(writer, 4, value.data);
        field = value.metadata;
        if (field != null) {
            Uuid.ADAPTER.e(writer, 5, field);
        }

        long created = value.created;
        if (created != 0L) {
            i4.h_2.j.e(writer, 6, created);
        }

        // value.a() holds the unknown fields (see equals in DatasetEntry2), written after field 6.
        writer.a(value.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object message) {
        DatasetEntry2 value = (DatasetEntry2)message;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", value);
        // Writes exactly what c writes, in reverse order: unknown fields first, then 6 down to 1.
        // A field added to c needs its mirror here.
        writer.d(value.a());
        long created = value.created;
        if (created != 0L) {
            i4.h_2.j.f(writer, 6, created);
        }

        Uuid field = value.metadata;
        if (field != null) {
            Uuid.ADAPTER.f(writer, 5, field);
        }

        Uuid.ADAPTER.a().f(writer, 4, value.data);
        field = value.device;
        if (field != null) {
            Uuid.ADAPTER.f(writer, 3, field);
        }

        field = value.definition;
        if (field != null) {
            Uuid.ADAPTER.f(writer, 2, field);
        }

        field = value.id;
        if (field != null) {
            Uuid.ADAPTER.f(writer, 1, field);
        }

    }

    @Override
    public final int g(Object message) {
        DatasetEntry2 value = (DatasetEntry2)message;
        u2.e_2.x("value", value);
        // Starts from the unknown fields and must add exactly what c writes, with the same null
        // and zero skips, or the computed size and the written bytes disagree.
        int size = value.a().d();
        Uuid field = value.id;
        if (field != null) {
            size += Uuid.ADAPTER.h(1, field);
        }

        field = value.definition;
        if (field != null) {
            size += Uuid.ADAPTER.h(2, field);
        }

        field = value.device;
        if (field != null) {
            size += Uuid.ADAPTER.h(3, field);
        }

        i4.h_2 uuidAdapter = Uuid.ADAPTER;
        size += uuidAdapter.a().h(4, value.data);
        field = value.metadata;
        if (field != null) {
            size += uuidAdapter.h(5, field);
        }

        long created = value.created;
        if (created != 0L) {
            size += i4.h_2.j.h(6, created);
        }

        return size;
    }
}
