package app.backup.state;

import java.util.ArrayList;

/**
 * Adapter for BackupState, fields 1 to 7. An absent definition or started decodes as "" or 0. An
 * absent entities or Long field decodes as null. Field 6, failures, may repeat.
 */
public final class BackupStateAdapter extends i4.h_2 {
    public BackupStateAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override // i4.h_2
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        ArrayList failures = new ArrayList();
        long token = reader.c();
        Object entities = null;
        Object metadataCollected = null;
        Object metadataPushed = null;
        Object completed = null;
        // These start values must equal the values c skips, so an omitted definition or started
        // decodes to the value it had.
        Object definition = "";
        long started = 0;
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                // A stream with no tag 6 yields an empty failures list, never null.
                return new BackupState((String) definition, started, (BackupEntities) entities, (Long) metadataCollected, (Long) metadataPushed, failures, (Long) completed, reader.d(token));
            }
            i4.b_2 longAdapter = i4.h_2.k;
            i4.b_2 stringAdapter = i4.h_2.o;
            switch (tag) {
                case 1:
                    // For single-valued fields, a later occurrence replaces the earlier one.
                    definition = stringAdapter.b(reader);
                    break;
                case 2:
                    started = ((Number) longAdapter.b(reader)).longValue();
                    break;
                case 3:
                    entities = BackupEntities.ADAPTER.b(reader);
                    break;
                case 4:
                    metadataCollected = longAdapter.b(reader);
                    break;
                case 5:
                    metadataPushed = longAdapter.b(reader);
                    break;
                case 6:
                    // Every tag 6 occurrence appends, so order and duplicates are kept.
                    failures.add(stringAdapter.b(reader));
                    break;
                case 7:
                    completed = longAdapter.b(reader);
                    break;
                default:
                    reader.i(tag);
                    break;
            }
        }
    }

    @Override // i4.h_2
    public final void c(i4.l_2 writer, Object value) {
        BackupState backupState = (BackupState) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", backupState);
        String definition = backupState.definition;
        if (!u2.e_2.n(definition, "")) {
            i4.h_2.o.e(writer, 1, definition);
        }
        long started = backupState.started;
        if (started != 0) {
            i4.h_2.k.e(writer, 2, Long.valueOf(started));
        }
        BackupEntities backupEntities = backupState.entities;
        if (backupEntities != null) {
            BackupEntities.ADAPTER.e(writer, 3, backupEntities);
        }
        i4.b_2 longAdapter = i4.h_2.k;
        // These three Long fields are nullable, so null, not 0, marks them unset. Unlike started,
        // they get no zero check before the call.
        longAdapter.e(writer, 4, backupState.metadataCollected);
        longAdapter.e(writer, 5, backupState.metadataPushed);
        i4.h_2.o.a().e(writer, 6, backupState.failures);
        longAdapter.e(writer, 7, backupState.completed);
        writer.a(backupState.a());
    }

    @Override // i4.h_2
    public final void d(i4.o_2 writer, Object value) {
        BackupState backupState = (BackupState) value;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", backupState);
        // Reverse of c: a() first, then fields 7 down to 1. Keep new fields in matching positions
        // in c, d and g.
        writer.d(backupState.a());
        i4.b_2 longAdapter = i4.h_2.k;
        longAdapter.f(writer, 7, backupState.completed);
        i4.h_2.o.a().f(writer, 6, backupState.failures);
        longAdapter.f(writer, 5, backupState.metadataPushed);
        longAdapter.f(writer, 4, backupState.metadataCollected);
        BackupEntities backupEntities = backupState.entities;
        if (backupEntities != null) {
            BackupEntities.ADAPTER.f(writer, 3, backupEntities);
        }
        long started = backupState.started;
        if (started != 0) {
            longAdapter.f(writer, 2, Long.valueOf(started));
        }
        String definition = backupState.definition;
        if (u2.e_2.n(definition, "")) {
            return;
        }
        i4.h_2.o.f(writer, 1, definition);
    }

    @Override // i4.h_2
    public final int g(Object value) {
        BackupState backupState = (BackupState) value;
        u2.e_2.x("value", backupState);
        int size = backupState.a().d();
        String definition = backupState.definition;
        if (!u2.e_2.n(definition, "")) {
            size += i4.h_2.o.h(1, definition);
        }
        long started = backupState.started;
        if (started != 0) {
            size += i4.h_2.k.h(2, Long.valueOf(started));
        }
        BackupEntities backupEntities = backupState.entities;
        if (backupEntities != null) {
            size += BackupEntities.ADAPTER.h(3, backupEntities);
        }
        i4.b_2 longAdapter = i4.h_2.k;
        // The Long and failures terms are added without null or empty checks, matching c, which
        // passes them to the writer unconditionally.
        int h = longAdapter.h(5, backupState.metadataPushed) + longAdapter.h(4, backupState.metadataCollected) + size;
        return longAdapter.h(7, backupState.completed) + i4.h_2.o.a().h(6, backupState.failures) + h;
    }
}
