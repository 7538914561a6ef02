package app.backup.state;

import java.util.ArrayList;
import java.util.Map;

/**
 * Two maps of changes and an optional Crates filesystem, plus unknown fields kept for re-encoding.
 */
public final class DatasetMetadata extends i4.f_2 {
    public static final DatasetMetadataAdapter ADAPTER;
    public final Crates filesystem;
    public final Map contentChanged;
    public final Map metadataChanged;

    static {
        i4.c_2 encoding = i4.c_2.VARINT;
        j5.d_2 kotlinClass = d5.v_2.a(DatasetMetadata.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new DatasetMetadataAdapter(kotlinClass);
    }

    public DatasetMetadata(Map contentChanged, Map metadataChanged, Crates filesystem, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        u2.e_2.x("contentChanged", contentChanged);
        u2.e_2.x("metadataChanged", metadataChanged);
        u2.e_2.x("unknownFields", unknownFields);
        // filesystem may be null. The adapter then omits field 3, and decoding without it yields
        // null again.
        this.filesystem = filesystem;
        this.contentChanged = d5.j_2.i0("contentChanged", contentChanged);
        this.metadataChanged = d5.j_2.i0("metadataChanged", metadataChanged);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DatasetMetadata)) {
            return false;
        } else {
            k8.k_2 unknownFields = this.a();
            DatasetMetadata that = (DatasetMetadata)other;
            // Unknown fields are compared first, so instances that differ only there are unequal.
            if (!u2.e_2.n(unknownFields, that.a())) {
                return false;
            } else if (!u2.e_2.n(this.contentChanged, that.contentChanged)) {
                return false;
            } else if (!u2.e_2.n(this.metadataChanged, that.metadataChanged)) {
                return false;
            } else {
                return u2.e_2.n(this.filesystem, that.filesystem);
            }
        }
    }

    @Override
    public final int hashCode() {
        // k caches the hash, with 0 meaning "not computed yet". All fields are final, so the
        // cached value stays valid.
        int result = this.k;
        if (result == 0) {
            int hash = this.a().hashCode() * 37;
            int fieldHash = this.contentChanged.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.metadataChanged.hashCode();
            // The order is contentChanged, metadataChanged, filesystem, matching equals. The
            // variable is reused for the running hash, and a null filesystem adds 0.
            fieldHash = (hash + fieldHash) * 37;
            Crates filesystem = this.filesystem;
            result = fieldHash + (filesystem != null ? filesystem.hashCode() : 0);
            this.k = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        Map map = this.contentChanged;
        StringBuilder sb;
        // Empty maps and a null filesystem are left out of the text.
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("contentChanged=");
            sb.append(map);
            parts.add(sb.toString());
        }

        map = this.metadataChanged;
        if (!map.isEmpty()) {
            sb = new StringBuilder();
            sb.append("metadataChanged=");
            sb.append(map);
            parts.add(sb.toString());
        }

        Crates filesystem = this.filesystem;
        if (filesystem != null) {
            sb = new StringBuilder();
            sb.append("filesystem=");
            sb.append(filesystem);
            parts.add(sb.toString());
        }

        return s4.o_2.P0(parts, ", ", "DatasetMetadata{", "}", (CharSequence)null, 56);
    }
}
