/*
 * Reads and writes RecoveryState in proto3 form. decode gathers the repeated failure strings into
 * a list in arrival order and leaves completed null unless tag 4 is read. The forward and reverse
 * encoders write the same fields in opposite call order, and encodedSize totals the same terms.
 */
package app.backup.state;

import java.util.ArrayList;

/**
 * Adapter for RecoveryState. Fields are 1 started, 2 entities, 3 failures (repeated) and 4
 * completed. The numbers must stay the same in decode, both encodes and encodedSize.
 */
public final class RecoveryStateAdapter extends com.squareup.wire.ProtoAdapter {
    public RecoveryStateAdapter(kotlin.reflect.KClass type) {
        super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, type, null, com.squareup.wire.Syntax.PROTO_3, null);
    }

    @Override
    public final Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
        runtime.Checks.checkNotNullParameter("reader", reader);
        long token = reader.beginMessage();
        // A raw list that gets one string for each tag-3 occurrence. The RecoveryState constructor
        // then copies it into an immutable list.
        ArrayList failures = new ArrayList();
        long started = 0L;
        RecoveryEntities recoveryEntities = null;
        // Stays null when tag 4 is absent, so a run with no completion time still has a null
        // completed after a round trip.
        Long completed = null;
        while (true) {
            // A tag of -1 ends the loop. Any tag other than 1 to 4 goes to reader.readUnknownField instead of
            // failing.
            int tag = reader.nextTag();
            if (tag != -1) {
                switch (tag) {
                    case 1 :
                        started = INT64.decode(reader);
                        break;
                    case 2 :
                        // A repeated tag 2 replaces the earlier value; it is not merged.
                        recoveryEntities = (RecoveryEntities) RecoveryEntities.ADAPTER.decode(reader);
                        break;
                    case 3 :
                        failures.add(STRING.decode(reader));
                        break;
                    case 4 :
                        completed = INT64.decode(reader);
                        break;
                    default :
                        reader.readUnknownField(tag);
                        break;
                }
            } else
                return new RecoveryState(started, recoveryEntities, failures, completed, reader.endMessageAndGetUnknownFields(token));
        }
    }

    @Override
    public final void encode(com.squareup.wire.ProtoWriter writer, Object obj) throws java.io.IOException {
        RecoveryState recoveryState = (RecoveryState) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", recoveryState);
        // A started of 0 is omitted. decode defaults it to 0, so nothing is lost.
        if (recoveryState.started != 0L)
            INT64.encodeWithTag(writer, 1, Long.valueOf(recoveryState.started));
        if (recoveryState.entities != null)
            RecoveryEntities.ADAPTER.encodeWithTag(writer, 2, recoveryState.entities);
        // Each element is written as its own tag-3 entry, in list order. An empty list writes
        // nothing.
        STRING.asRepeated().encodeWithTag(writer, 3, recoveryState.failures);
        // There is no null test here: Wire's encodeWithTag writes nothing for a null completed. A
        // completed of 0 is still written, unlike started.
        INT64.encodeWithTag(writer, 4, recoveryState.completed);
        writer.writeBytes(recoveryState.unknownFields());
    }

    @Override
    public final void encode(com.squareup.wire.ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        RecoveryState recoveryState = (RecoveryState) obj;
        runtime.Checks.checkNotNullParameter("writer", writer);
        runtime.Checks.checkNotNullParameter("value", recoveryState);
        // Same fields as encode, in reverse number order. Change both together.
        writer.writeBytes(recoveryState.unknownFields());
        // completed is written right after the unknown bytes because the reverse writer fills from
        // the end. Tag 4 therefore lands just before the unknown bytes, as in encode.
        INT64.encodeWithTag(writer, 4, recoveryState.completed);
        STRING.asRepeated().encodeWithTag(writer, 3, recoveryState.failures);
        if (recoveryState.entities != null)
            RecoveryEntities.ADAPTER.encodeWithTag(writer, 2, recoveryState.entities);
        if (recoveryState.started != 0L)
            INT64.encodeWithTag(writer, 1, Long.valueOf(recoveryState.started));
    }

    @Override
    public final int encodedSize(Object obj) {
        RecoveryState recoveryState = (RecoveryState) obj;
        runtime.Checks.checkNotNullParameter("value", recoveryState);
        int size = recoveryState.unknownFields().size();
        // Each term is added under the same test that both encodes use, so a skipped field adds nothing
        // here either.
        if (recoveryState.started != 0L)
            size = INT64.encodedSizeWithTag(1, Long.valueOf(recoveryState.started)) + size;
        if (recoveryState.entities != null)
            size = RecoveryEntities.ADAPTER.encodedSizeWithTag(2, recoveryState.entities) + size;
        // completed and failures are added without tests, and each contributes 0 when null or
        // empty, matching what encode writes. Example: completed 5 adds 2 bytes, and failures
        // ["ab"] adds 1 + 1 + 2 = 4.
        return INT64.encodedSizeWithTag(4, recoveryState.completed)
                + (STRING.asRepeated().encodedSizeWithTag(3, recoveryState.failures) + size);
    }

    @Override
    public final Object redact(Object value) {
        // Redaction is not supported by this adapter.
        throw new UnsupportedOperationException();
    }
}
