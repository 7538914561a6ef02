package app.backup.state;

import java.util.ArrayList;

/**
 * Adapter for RecoveryState. Fields are 1 started, 2 entities, 3 failures (repeated) and 4
 * completed. The numbers must stay the same in b, c, d and g.
 */
public final class RecoveryStateAdapter extends i4.h_2 {
    public RecoveryStateAdapter(j5.d_2 type) {
        super(i4.c_2.LENGTH_DELIMITED, type, i4.p.PROTO_3, null);
    }

    @Override
    public final Object b(i4.k_2 reader) {
        u2.e_2.x("reader", reader);
        long token = reader.c();
        // Field 3 may occur any number of times. Each occurrence appends, so failures keep the
        // order in which they arrive.
        ArrayList failures = new ArrayList();
        long started = 0L;
        RecoveryEntities recoveryEntities = null;
        Long completed = null;
        while (true) {
            // A tag of -1 ends the loop. Any tag other than 1 to 4 goes to reader.i instead of
            // failing.
            int tag = reader.f();
            if (tag != -1) {
                switch (tag) {
                    case 1 :
                        // A repeated tag 1, 2 or 4 overwrites the earlier value, so the last
                        // occurrence wins.
                        started = ((Number) k.b(reader)).longValue();
                        break;
                    case 2 :
                        recoveryEntities = (RecoveryEntities) RecoveryEntities.ADAPTER.b(reader);
                        break;
                    case 3 :
                        failures.add(o.b(reader));
                        break;
                    case 4 :
                        completed = (Long) k.b(reader);
                        break;
                    default :
                        reader.i(tag);
                        break;
                }
            } else
                return new RecoveryState(started, recoveryEntities, failures, completed, reader.d(token));
        }
    }

    @Override
    public final void c(i4.l_2 writer, Object obj) {
        RecoveryState recoveryState = (RecoveryState) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", recoveryState);
        // A zero started is left out, and decoding then yields the initial 0 again.
        if (recoveryState.started != 0L)
            k.e(writer, 1, Long.valueOf(recoveryState.started));
        if (recoveryState.entities != null)
            RecoveryEntities.ADAPTER.e(writer, 2, recoveryState.entities);
        o.a().e(writer, 3, recoveryState.failures);
        k.e(writer, 4, recoveryState.completed);
        writer.a(recoveryState.a());
    }

    @Override
    public final void d(i4.o_2 writer, Object obj) {
        RecoveryState recoveryState = (RecoveryState) obj;
        u2.e_2.x("writer", writer);
        u2.e_2.x("value", recoveryState);
        // Same fields as c, in reverse number order. Change both together.
        writer.d(recoveryState.a());
        k.f(writer, 4, recoveryState.completed);
        o.a().f(writer, 3, recoveryState.failures);
        if (recoveryState.entities != null)
            RecoveryEntities.ADAPTER.f(writer, 2, recoveryState.entities);
        if (recoveryState.started != 0L)
            k.f(writer, 1, Long.valueOf(recoveryState.started));
    }

    @Override
    public final int g(Object obj) {
        RecoveryState recoveryState = (RecoveryState) obj;
        u2.e_2.x("value", recoveryState);
        int size = recoveryState.a().d();
        // Each term is added under the same test that c and d use, so a skipped field adds nothing
        // here either.
        if (recoveryState.started != 0L)
            size = k.h(1, Long.valueOf(recoveryState.started)) + size;
        if (recoveryState.entities != null)
            size = RecoveryEntities.ADAPTER.h(2, recoveryState.entities) + size;
        return k.h(4, recoveryState.completed)
                + (o.a().h(3, recoveryState.failures) + size);
    }
}
