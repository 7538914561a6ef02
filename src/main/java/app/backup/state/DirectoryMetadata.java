/*
 * Holds one directory's metadata as an immutable Wire proto3 message: path, link target, hidden
 * flag, created and updated longs, owner, group and permissions. The static ADAPTER, a
 * DirectoryMetadataAdapter, is handed to the Message base and does all encoding and decoding, and
 * its decode builds instances through the constructor. equals, hashCode and toString go field by
 * field. hashCode keeps its result in the base class's hashCode field, so later calls skip the
 * arithmetic.
 */
package app.backup.state;

import java.util.ArrayList;

public final class DirectoryMetadata extends com.squareup.wire.Message {
    /**
     * Shared adapter, created once in the static block below; EntityMetadataAdapter also reads and
     * writes nested directory values through it.
     */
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
        // The Kotlin class handle tells the adapter which type it reads and writes. ADAPTER must
        // be set here before any constructor runs, since each constructor passes it to super.
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectoryMetadata.class);
        ADAPTER = new DirectoryMetadataAdapter(type);
    }

    /**
     * Fields are stored as given, with no null checks. unknownFields carries the bytes of tags the
     * adapter did not recognise, so encode can write them back out.
     */
    public DirectoryMetadata(String path, String link, boolean isHidden, long created, long updated, String owner, String group, String permissions, okio.ByteString unknownFields) {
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
        // The comparison includes unknownFields(), so two instances with equal fields but different unknownFields() are
        // unequal.
        return obj == this
                || (obj instanceof DirectoryMetadata)
                        && runtime.Checks.areEqual(this.unknownFields(), ((DirectoryMetadata) obj).unknownFields())
                        && runtime.Checks.areEqual(this.path, ((DirectoryMetadata) obj).path)
                        && runtime.Checks.areEqual(this.link, ((DirectoryMetadata) obj).link)
                        && this.isHidden == ((DirectoryMetadata) obj).isHidden
                        && this.created == ((DirectoryMetadata) obj).created
                        && this.updated == ((DirectoryMetadata) obj).updated
                        && runtime.Checks.areEqual(this.owner, ((DirectoryMetadata) obj).owner)
                        && runtime.Checks.areEqual(this.group, ((DirectoryMetadata) obj).group)
                        && runtime.Checks.areEqual(this.permissions, ((DirectoryMetadata) obj).permissions);
    }

    @Override
    public final int hashCode() {
        // Reads the cached value. Zero means not computed yet, so a message whose real hash is 0
        // is computed again on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            // Each step is hash*37 plus the next field, in constructor order, and reordering
            // changes every hash. Worked example: an unknownFields() hash of 1 and a path hash of 2 give 1*37
            // + 2 = 39 after the first step.
            hash = (((((((unknownFields().hashCode() * 37 + this.path.hashCode()) * 37 + this.link.hashCode()) * 37 + Boolean.hashCode(this.isHidden))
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
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        // Each string field goes through Internal.sanitize before being added. Booleans and longs are
        // added as they are.
        parts.add("path=".concat(com.squareup.wire.internal.Internal.sanitize(this.path)));
        parts.add("link=".concat(com.squareup.wire.internal.Internal.sanitize(this.link)));
        parts.add("isHidden=" + this.isHidden);
        parts.add("created=" + this.created);
        parts.add("updated=" + this.updated);
        parts.add("owner=".concat(com.squareup.wire.internal.Internal.sanitize(this.owner)));
        parts.add("group=".concat(com.squareup.wire.internal.Internal.sanitize(this.group)));
        parts.add("permissions=".concat(com.squareup.wire.internal.Internal.sanitize(this.permissions)));
        // Joins the parts with ", " inside DirectoryMetadata{ and }. The limit of -1 means no
        // truncation, so the "..." marker is never used.
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "DirectoryMetadata{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported, so a changed copy has to be made by calling the constructor
        // with every field.
        throw new UnsupportedOperationException();
    }
}
