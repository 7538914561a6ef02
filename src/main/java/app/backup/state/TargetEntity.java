/*
 * Message with a required path, an optional TargetEntityDestination, optional existing metadata
 * and a current EntityMetadata, plus unknown fields, all read and written by the
 * TargetEntityAdapter held in ADAPTER. equals checks all five parts. hashCode mixes them in
 * declaration order and caches the result in the inherited hashCode field. toString always shows
 * the sanitised path and adds each other part only when it is not null.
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

public final class TargetEntity extends Message {
    public static final TargetEntityAdapter ADAPTER;
    public final String path;
    public final TargetEntityDestination destination;  // nullable
    public final EntityMetadata existingMetadata;  // nullable
    /**
     * Not checked by the constructor; hashCode and toString both treat a null value as absent.
     */
    public final EntityMetadata currentMetadata;

    public TargetEntity(String path, TargetEntityDestination destination, EntityMetadata existingMetadata, EntityMetadata currentMetadata, ByteString unknownFields) {
        // Only path and unknownFields are checked, and this happens before the superclass call, so
        // those nulls fail before any field is assigned.
        checkNotNullParameter("path", path);
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
        this.path = path;
        this.destination = destination;
        this.existingMetadata = existingMetadata;
        this.currentMetadata = currentMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TargetEntity)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        TargetEntity other = (TargetEntity) obj;
        return
                areEqual(unknownFields, other.unknownFields())
                        && areEqual(this.path, other.path)
                        && areEqual(this.destination, other.destination)
                        && areEqual(this.existingMetadata, other.existingMetadata)
                        && areEqual(this.currentMetadata, other.currentMetadata);
    }

    @Override
    public final int hashCode() {
        // A stored 0 means not yet computed, so a hash that really is 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result == 0) {
            int seed = unknownFields().hashCode() * 37;
            int pathHash = Outlined.addStringHash(this.path, seed, 37);
            TargetEntityDestination destination = this.destination;
            // Each part is added and the running sum is multiplied by 37, with a null part adding
            // 0. Example: path step 2, destination null, existing metadata hash 1 and current
            // metadata hash 3 give (2 + 0) × 37 = 74, then (74 + 1) × 37 = 2775, then 2775 + 3 =
            // 2778.
            int withDestination = (pathHash + (destination != null ? destination.hashCode() : 0)) * 37;
            EntityMetadata existingMetadata = this.existingMetadata;
            int withExisting = (withDestination + (existingMetadata != null ? existingMetadata.hashCode() : 0)) * 37;
            EntityMetadata currentMetadata = this.currentMetadata;
            result = withExisting + (currentMetadata != null ? currentMetadata.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // The path is always listed, escaped by Internal.sanitize, while the other parts appear
        // only when set.
        arrayList.add("path=".concat(Internal.sanitize(this.path)));
        if (this.destination != null) {
            arrayList.add("destination=" + this.destination);
        }
        if (this.existingMetadata != null) {
            arrayList.add("existingMetadata=" + this.existingMetadata);
        }
        if (this.currentMetadata != null) {
            arrayList.add("currentMetadata=" + this.currentMetadata);
        }
        // The limit of -1 means every part is joined and nothing is cut off.
        return CollectionsKt.joinToString(arrayList, ", ", "TargetEntity{", "}", -1, "...", null);
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(TargetEntity.class);
        ADAPTER = new TargetEntityAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
