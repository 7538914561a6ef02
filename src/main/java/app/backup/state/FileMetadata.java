/*
 * Immutable protobuf message holding path, size, link, hidden flag, two timestamps, owner, group,
 * permissions text, checksum bytes, a crates map and a compression name, plus unknown fields kept
 * from decoding. FileMetadataAdapter, held as ADAPTER, converts it to and from bytes, while this
 * class only stores, compares and prints. Reference-typed fields are non-null, and an empty
 * string, empty ByteString, 0 or false stands for an unset field. equals, hashCode and toString
 * all cover every field, with the hash cached after its first computation.
 */
package app.backup.state;

import androidx.activity.Outlined;
import com.squareup.wire.internal.Internal;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Message;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import runtime.Checks;
import java.util.ArrayList;
import java.util.Map;

public final class FileMetadata extends Message {
    public static final FileMetadataAdapter ADAPTER = new FileMetadataAdapter(Reflection.getOrCreateKotlinClass(FileMetadata.class));

    public final String path;

    /**
     * Encoded as protobuf int64 by the adapter, which leaves 0 off the wire.
     */
    public final long size;

    public final String link;

    public final boolean isHidden;

    public final long created;

    public final long updated;

    public final String owner;

    public final String group;

    public final String permissions;

    public final ByteString checksum;

    /**
     * Holds the copy made in the constructor; an empty map is its unset value.
     */
    public final Map crates;
    public final String compression;

    public FileMetadata(String path, long size, String link, boolean isHidden, long created, long updated, String owner, String group, String permissions, ByteString checksum, Map crates, String compression, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Checks.checkNotNullParameter("path", path);
        Checks.checkNotNullParameter("link", link);
        Checks.checkNotNullParameter("owner", owner);
        Checks.checkNotNullParameter("group", group);
        Checks.checkNotNullParameter("permissions", permissions);
        Checks.checkNotNullParameter("checksum", checksum);
        Checks.checkNotNullParameter("crates", crates);
        Checks.checkNotNullParameter("compression", compression);
        Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.path = path;
        this.size = size;
        this.link = link;
        this.isHidden = isHidden;
        this.created = created;
        this.updated = updated;
        this.owner = owner;
        this.group = group;
        this.permissions = permissions;
        this.checksum = checksum;
        this.compression = compression;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // map do not show through this message and the cached hash stays valid.
        this.crates = Internal.immutableCopyOf("crates", crates);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileMetadata)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        FileMetadata fileMetadata = (FileMetadata) obj;
        // Unknown fields are compared first, so two messages whose known fields match but whose
        // preserved unknown bytes differ are not equal.
        if (!Checks.areEqual(unknownFields, fileMetadata.unknownFields())) {
            return false;
        }
        if (!Checks.areEqual(this.path, fileMetadata.path)) {
            return false;
        }
        if (this.size != fileMetadata.size) {
            return false;
        }
        if (!Checks.areEqual(this.link, fileMetadata.link)) {
            return false;
        }
        if (this.isHidden != fileMetadata.isHidden) {
            return false;
        }
        if (this.created != fileMetadata.created) {
            return false;
        }
        if (this.updated != fileMetadata.updated) {
            return false;
        }
        if (!Checks.areEqual(this.owner, fileMetadata.owner)) {
            return false;
        }
        if (!Checks.areEqual(this.group, fileMetadata.group)) {
            return false;
        }
        if (!Checks.areEqual(this.permissions, fileMetadata.permissions)) {
            return false;
        }
        if (!Checks.areEqual(this.checksum, fileMetadata.checksum)) {
            return false;
        }
        if (!Checks.areEqual(this.crates, fileMetadata.crates)) {
            return false;
        }
        if (!Checks.areEqual(this.compression, fileMetadata.compression)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // A stored 0 doubles as not-yet-computed, so a hash that truly equals 0 is rebuilt on each
        // call.
        if (result == 0) {
            // Folds, innermost first, unknownFields and then path, size, link, isHidden, created,
            // updated, owner, group, permissions and checksum, using 37 as the step multiplier;
            // the string steps go through Outlined.addStringHash.
            result = this.checksum.hashCode() + Outlined.addStringHash(this.permissions, Outlined.addStringHash(this.group, Outlined.addStringHash(this.owner, (Long.hashCode(this.updated) + ((Long.hashCode(this.created) + ((Boolean.hashCode(this.isHidden) + Outlined.addStringHash(this.link, (Long.hashCode(this.size) + Outlined.addStringHash(this.path, unknownFields().hashCode() * 37, 37)) * 37, 37)) * 37)) * 37)) * 37, 37), 37), 37);
            // The final two steps add crates and then compression; by java.util.Map's contract the
            // map's hash depends on its entries, not on their order.
            int withCrates = (this.crates.hashCode() + (result * 37)) * 37;
            result = this.compression.hashCode();
            result += withCrates;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder("path=");
        sb.append(Internal.sanitize(this.path));
        arrayList.add(sb.toString());
        arrayList.add("size=" + this.size);
        arrayList.add("link=" + Internal.sanitize(this.link));
        arrayList.add("isHidden=" + this.isHidden);
        arrayList.add("created=" + this.created);
        arrayList.add("updated=" + this.updated);
        arrayList.add("owner=" + Internal.sanitize(this.owner));
        arrayList.add("group=" + Internal.sanitize(this.group));
        arrayList.add("permissions=" + Internal.sanitize(this.permissions));
        arrayList.add("checksum=" + this.checksum);
        // crates is the only field left out at its default; empty strings, zero numbers and false
        // are still printed.
        if (!this.crates.isEmpty()) {
            arrayList.add("crates=" + this.crates);
        }
        arrayList.add("compression=" + Internal.sanitize(this.compression));
        return CollectionsKt.joinToString(arrayList, ", ", "FileMetadata{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported for this message; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
