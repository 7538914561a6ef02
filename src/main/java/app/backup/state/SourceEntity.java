/*
 * Message pairing a required path with optional existing and current EntityMetadata, plus the
 * unknown fields kept from decoding. Its ADAPTER is an EntitySnapshotAdapter built in the static
 * block and handed to the superclass by the constructor. equals and hashCode cover all four parts.
 * toString lists the path through Internal.sanitize and only the metadata that is present.
 */
package app.backup.state;

import java.util.ArrayList;
import androidx.activity.Outlined;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import com.squareup.wire.Message;
import kotlin.reflect.KClass;

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class SourceEntity extends Message {
    public static final EntitySnapshotAdapter ADAPTER;

    /**
     * Never null; the constructor checks it.
     */
    public final String path;
    public final EntityMetadata existingMetadata;  // nullable
    public final EntityMetadata currentMetadata;    // nullable

    public SourceEntity(String path, EntityMetadata existingMetadata, EntityMetadata currentMetadata, ByteString unknownFields) {
        // The checks run before the superclass call, so a null path or a null unknownFields fails
        // before any field is set.
        checkNotNullParameter("path", path);
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
        this.path = path;
        this.existingMetadata = existingMetadata;
        this.currentMetadata = currentMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SourceEntity)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        SourceEntity other = (SourceEntity) obj;
        // Unknown fields are compared first; any difference there makes two instances unequal even
        // when path and metadata match.
        return
                areEqual(unknownFields, other.unknownFields())
                        && areEqual(this.path, other.path)
                        && areEqual(this.existingMetadata, other.existingMetadata)
                        && areEqual(this.currentMetadata, other.currentMetadata);
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
        // each call. Path is folded in by Outlined.addStringHash. The existing and current
        // metadata are then added in turn, with 37 as the multiplier and a null counting as 0.
        int result = this.hashCode;
        if (result == 0) {
            int seed = unknownFields().hashCode() * 37;
            int pathHash = Outlined.addStringHash(this.path, seed, 37);
            EntityMetadata existingMetadata = this.existingMetadata;
            // Example: if the path step gives 10, the existing metadata is null and the current
            // metadata hashes to 4, the result is (10 + 0) × 37 + 4 = 374.
            int withExisting = (pathHash + (existingMetadata != null ? existingMetadata.hashCode() : 0)) * 37;
            EntityMetadata currentMetadata = this.currentMetadata;
            result = withExisting + (currentMetadata != null ? currentMetadata.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        // The path passes through Internal.sanitize before joining, while each metadata value uses
        // its own toString.
        parts.add("path=".concat(Internal.sanitize(this.path)));
        if (this.existingMetadata != null) {
            parts.add("existingMetadata=" + this.existingMetadata);
        }
        if (this.currentMetadata != null) {
            parts.add("currentMetadata=" + this.currentMetadata);
        }
        // When both metadata values are null, only the path entry remains between the braces.
        return CollectionsKt.joinToString(parts, ", ", "SourceEntity{", "}", -1, "...", null);
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(SourceEntity.class);
        ADAPTER = new EntitySnapshotAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
