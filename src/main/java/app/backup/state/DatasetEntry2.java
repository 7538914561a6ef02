package app.backup.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Four optional Uuid references, a Uuid list and a created value. A null Uuid is neither encoded
 * by DatasetEntryAdapter nor printed by toString.
 */
public final class DatasetEntry2 extends i4.f_2 {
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
        i4.c_2 encoding = i4.c_2.VARINT;
        j5.d_2 kotlinClass = d5.v_2.a(DatasetEntry2.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new DatasetEntryAdapter(kotlinClass);
    }

    public DatasetEntry2(Uuid id, Uuid definition, Uuid device, List<Uuid> data_, Uuid metadata, long created, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("data_", data_);
        u2.e_2.x("unknownFields", unknownFields);
        this.id = id;
        this.definition = definition;
        this.device = device;
        this.metadata = metadata;
        this.created = created;
        this.data = d5.j_2.h0("data_", data_);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DatasetEntry2)) {
            return false;
        } else {
            k8.k_2 unknownFields = this.a();
            DatasetEntry2 that = (DatasetEntry2)other;
            // Unknown fields are compared first, so entries that differ only there are unequal.
            if (!u2.e_2.n(unknownFields, that.a())) {
                return false;
            } else if (!u2.e_2.n(this.id, that.id)) {
                return false;
            } else if (!u2.e_2.n(this.definition, that.definition)) {
                return false;
            } else if (!u2.e_2.n(this.device, that.device)) {
                return false;
            } else if (!u2.e_2.n(this.data, that.data)) {
                return false;
            } else if (!u2.e_2.n(this.metadata, that.metadata)) {
                return false;
            } else {
                return this.created == that.created;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.k;
        if (result == 0) {
            // Fields are mixed in with a factor of 37 in the order id, definition, device, data,
            // metadata, created. A null adds 0. Every field compared in equals must stay in this
            // sum to keep hashCode consistent with equals.
            int hash = this.a().hashCode() * 37;
            Uuid field = this.id;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            field = this.definition;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            field = this.device;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            hash = (this.data.hashCode() + hash) * 37;
            field = this.metadata;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 37;
            result = Long.hashCode(this.created) + hash;
            this.k = result;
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
        Collection data = (Collection)this.data;
        if (!data.isEmpty()) {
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
        // The label used here is "DatasetEntry{", not the class name.
        return s4.o_2.P0(parts, ", ", "DatasetEntry{", "}", (CharSequence)null, 56);
    }
}
