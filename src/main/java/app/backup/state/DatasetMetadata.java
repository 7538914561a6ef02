/*
 * Holds one decoded dataset-metadata record: two string-keyed maps of EntityMetadata, an optional
 * Crates value, and the unknown fields the adapter kept. DatasetMetadataAdapter builds it in
 * decode and reads its fields back in both encodes and encodedSize. equals, hashCode and toString
 * here cover the same three fields, and equals and hashCode also cover the unknown fields.
 * Instances come only from the constructor, since newBuilder throws.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.Map;

public final class DatasetMetadata extends com.squareup.wire.Message {
    /**
     * Shared adapter, created once in the static block from this class's Kotlin class and handed
     * to the Message superclass by every constructor call.
     */
    public static final DatasetMetadataAdapter ADAPTER;
    public final Crates filesystem;
    public final Map contentChanged;
    public final Map metadataChanged;

    static {
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DatasetMetadata.class);
        ADAPTER = new DatasetMetadataAdapter(kotlinClass);
    }

    /**
     * filesystem is the one argument not passed to checkNotNullParameter, and null stays
     * meaningful for it: encode skips field 3, hashCode adds 0 and toString omits it. Both maps
     * are stored as immutable copies made by Internal.immutableCopyOf, so the fields cannot change
     * after construction.
     */
    public DatasetMetadata(Map contentChanged, Map metadataChanged, Crates filesystem, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("contentChanged", contentChanged);
        runtime.Checks.checkNotNullParameter("metadataChanged", metadataChanged);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.filesystem = filesystem;
        this.contentChanged = com.squareup.wire.internal.Internal.immutableCopyOf("contentChanged", contentChanged);
        this.metadataChanged = com.squareup.wire.internal.Internal.immutableCopyOf("metadataChanged", metadataChanged);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DatasetMetadata)) {
            return false;
        } else {
            okio.ByteString unknownFields = this.unknownFields();
            DatasetMetadata that = (DatasetMetadata)other;
            // Unknown fields are compared first, so two messages with equal maps and filesystem
            // still differ if one kept extra unread fields from decoding.
            if (!runtime.Checks.areEqual(unknownFields, that.unknownFields())) {
                return false;
            } else if (!runtime.Checks.areEqual(this.contentChanged, that.contentChanged)) {
                return false;
            } else if (!runtime.Checks.areEqual(this.metadataChanged, that.metadataChanged)) {
                return false;
            } else {
                return runtime.Checks.areEqual(this.filesystem, that.filesystem);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode caches the hash, with 0 meaning "not computed yet". All fields are final, so the
        // cached value stays valid.
        int result = this.hashCode;
        if (result == 0) {
            int hash = this.unknownFields().hashCode() * 37;
            int fieldHash = this.contentChanged.hashCode();
            hash = (hash + fieldHash) * 37;
            fieldHash = this.metadataChanged.hashCode();
            // The order is contentChanged, metadataChanged, filesystem, matching equals. A null
            // filesystem adds 0.
            hash = (hash + fieldHash) * 37;
            Crates filesystem = this.filesystem;
            result = hash + (filesystem != null ? filesystem.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        Map map = this.contentChanged;
        StringBuilder sb;
        // Empty maps and a null filesystem are left out, so a message with nothing set prints as
        // DatasetMetadata{}.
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

        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "DatasetMetadata{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        throw new UnsupportedOperationException();
    }
}
