/*
 * Immutable protobuf value for a dataset entry, built on Wire's Message with DatasetEntryAdapter
 * as its codec. The constructor sets every field once. equals, hashCode and toString then walk the
 * same fields in one order: id, definition, device, data, metadata, created. hashCode is worked
 * out on first use and stored in the Message's hashCode field, and that stored value stays correct
 * only because every field is final. Changing an entry means constructing a new one, since
 * newBuilder is not available.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Four optional Uuid references, a Uuid list and a created value. A null Uuid is neither encoded
 * by DatasetEntryAdapter nor printed by toString.
 */
public final class DatasetEntry extends com.squareup.wire.Message {
    /**
     * Shared codec for every DatasetEntry. The static block below sets it before any instance can
     * exist, which matters because each constructor passes it to Message.
     */
    public static final DatasetEntryAdapter ADAPTER;
    public final Uuid id;
    public final Uuid definition;
    public final Uuid device;
    public final Uuid metadata;
    /**
     * 0 is the unset value. The adapter skips it when writing and also starts from it when
     * reading.
     */
    public final long created;
    public final List<Uuid> data;

    static {
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DatasetEntry.class);
        ADAPTER = new DatasetEntryAdapter(kotlinClass);
    }

    /**
     * data_ and unknownFields are required, while the four Uuid references may be null. data holds
     * Wire's immutable copy of data_, so later changes to the caller's list do not reach the
     * entry, and data itself is never null.
     */
    public DatasetEntry(Uuid id, Uuid definition, Uuid device, List<Uuid> data_, Uuid metadata, long created, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("data_", data_);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.id = id;
        this.definition = definition;
        this.device = device;
        this.metadata = metadata;
        this.created = created;
        this.data = com.squareup.wire.internal.Internal.immutableCopyOf("data_", data_);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DatasetEntry)) {
            return false;
        } else {
            okio.ByteString unknownFields = this.unknownFields();
            DatasetEntry that = (DatasetEntry)other;
            // Unknown fields are compared first, so entries that differ only there are unequal.
            if (!runtime.Checks.areEqual(unknownFields, that.unknownFields())) {
                return false;
            } else if (!runtime.Checks.areEqual(this.id, that.id)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.definition, that.definition)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.device, that.device)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.data, that.data)) {
                // Reached when the data lists differ. List equality depends on order, so entries
                // with data [a, b] and [b, a] are unequal.
                return false;
            } else if (!runtime.Checks.areEqual(this.metadata, that.metadata)) {
                return false;
            } else {
                return this.created == that.created;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // A stored 0 marks the hash as not yet computed, so a sum that itself comes to 0 is worked
        // out again on each call.
        if (result == 0) {
            // Fields are mixed in with a factor of 37 in the order id, definition, device, data,
            // metadata, created. A null adds 0. Every field compared in equals must stay in this
            // sum to keep hashCode consistent with equals.
            int hash = this.unknownFields().hashCode() * 37;
            Uuid field = this.id;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            field = this.definition;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            field = this.device;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            hash = (this.data.hashCode() + hash) * 37;
            field = this.metadata;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            // Long.hashCode folds the high and low halves of created together. For example,
            // created = 5 adds 5, and created = 2^32 adds 1.
            result = Long.hashCode(this.created) + hash;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        StringBuilder sb;
        Uuid field = this.id;
        if (field != null) {
            sb = new StringBuilder();
            sb.append("id=");
            sb.append(field);
            parts.add(sb.toString());
        }

        field = this.definition;
        if (field != null) {
            sb = new StringBuilder();
            sb.append("definition=");
            sb.append(field);
            parts.add(sb.toString());
        }

        field = this.device;
        if (field != null) {
            sb = new StringBuilder();
            sb.append("device=");
            sb.append(field);
            parts.add(sb.toString());
        }

        // An empty data list is left out of the text, while created is always listed, even when 0.
        if (!this.data.isEmpty()) {
            sb = new StringBuilder();
            sb.append("data_=");
            sb.append(data);
            parts.add(sb.toString());
        }

        field = this.metadata;
        if (field != null) {
            sb = new StringBuilder();
            sb.append("metadata=");
            sb.append(field);
            parts.add(sb.toString());
        }

        sb = new StringBuilder();
        sb.append("created=");
        sb.append(this.created);
        parts.add(sb.toString());
        // A limit of -1 turns truncation off, so "..." never appears. An entry that has only
        // created = 7 set prints as DatasetEntry{created=7}.
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "DatasetEntry{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Copying through a builder is not supported and every call throws, so build a changed
        // entry through the constructor instead.
        throw new UnsupportedOperationException();
    }
}
