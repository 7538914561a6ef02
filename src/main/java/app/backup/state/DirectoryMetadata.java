package app.backup.state;

import java.util.ArrayList;

/**
 * All string fields are expected to be non-null. hashCode calls hashCode on each, and the adapter
 * supplies "" for absent ones, so code building an instance directly must do the same.
 */
public final class DirectoryMetadata extends i4.f_2 {
    public static final DirectoryMetadataAdapter ADAPTER;
    public final long created;
    public final String group;
    public final boolean isHidden;
    public final String link;
    public final String owner;
    public final String path;
    public final String permissions;
    public final long updated;

    static {
        i4.c_2 fieldEncoding = i4.c_2.VARINT;
        j5.d_2 type = d5.v_2.a(DirectoryMetadata.class);
        i4.p syntax = i4.p.PROTO_2;
        ADAPTER = new DirectoryMetadataAdapter(type);
    }

    public DirectoryMetadata(String path, String link, boolean isHidden, long created, long updated, String owner, String group, String permissions, k8.k_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.path = path;
        this.link = link;
        this.isHidden = isHidden;
        this.created = created;
        this.updated = updated;
        this.owner = owner;
        this.group = group;
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object obj) {
        // The comparison includes a(), so two instances with equal fields but different a() are
        // unequal.
        return obj == this
                || (obj instanceof DirectoryMetadata)
                        && u2.e_2.n(this.a(), ((DirectoryMetadata) obj).a())
                        && u2.e_2.n(this.path, ((DirectoryMetadata) obj).path)
                        && u2.e_2.n(this.link, ((DirectoryMetadata) obj).link)
                        && this.isHidden == ((DirectoryMetadata) obj).isHidden
                        && this.created == ((DirectoryMetadata) obj).created
                        && this.updated == ((DirectoryMetadata) obj).updated
                        && u2.e_2.n(this.owner, ((DirectoryMetadata) obj).owner)
                        && u2.e_2.n(this.group, ((DirectoryMetadata) obj).group)
                        && u2.e_2.n(this.permissions, ((DirectoryMetadata) obj).permissions);
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed cache, so a real hash of 0 is recomputed on each call.
        int hash = this.k;
        if (hash == 0) {
            // Each step is hash*37 plus the next field, in constructor order, and reordering
            // changes every hash. Worked example: an a() hash of 1 and a path hash of 2 give 1*37
            // + 2 = 39 after the first step.
            hash = (((((((a().hashCode() * 37 + this.path.hashCode()) * 37 + this.link.hashCode()) * 37 + Boolean.hashCode(this.isHidden))
                                                            * 37
                                                        + Long.hashCode(this.created))
                                                * 37
                                            + Long.hashCode(this.updated))
                                    * 37
                                + this.owner.hashCode())
                        * 37
                    + this.group.hashCode())
            * 37
        + this.permissions.hashCode();
            this.k = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        String path = this.path;
        // Each string field goes through d5.j_2.G0 before being added. Booleans and longs are
        // added as they are.
        parts.add("path=".concat(d5.j_2.G0(path)));
        String link = this.link;
        parts.add("link=".concat(d5.j_2.G0(link)));
        parts.add("isHidden=" + this.isHidden);
        parts.add("created=" + this.created);
        parts.add("updated=" + this.updated);
        String owner = this.owner;
        parts.add("owner=".concat(d5.j_2.G0(owner)));
        String group = this.group;
        parts.add("group=".concat(d5.j_2.G0(group)));
        String permissions = this.permissions;
        parts.add("permissions=".concat(d5.j_2.G0(permissions)));
        return s4.o_2.P0(parts, ", ", "DirectoryMetadata{", "}", null, 56);
    }
}
