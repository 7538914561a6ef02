/*
 * Immutable protobuf message pairing a destination path string with a keepDefaultStructure flag,
 * plus unknown fields kept from decoding, and TargetEntityDestinationDirectoryAdapter converts it
 * to and from bytes. equals and hashCode cover unknownFields, the path and the flag, with the hash
 * cached after its first computation.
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

public final class TargetEntityDestinationDirectory extends Message {
    public static final TargetEntityDestinationDirectoryAdapter ADAPTER = new TargetEntityDestinationDirectoryAdapter(Reflection.getOrCreateKotlinClass(TargetEntityDestinationDirectory.class));

    public final String path;

    public final boolean keepDefaultStructure;

    /**
     * The empty string is the path's unset value, and false is the flag's.
     */
    public TargetEntityDestinationDirectory(String path, boolean keepDefaultStructure, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Checks.checkNotNullParameter("path", path);
        Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.path = path;
        this.keepDefaultStructure = keepDefaultStructure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TargetEntityDestinationDirectory)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        TargetEntityDestinationDirectory targetEntityDestinationDirectory = (TargetEntityDestinationDirectory) obj;
        // Unknown bytes are compared too, so messages whose two fields match but whose preserved
        // extras differ are not equal.
        if (!Checks.areEqual(unknownFields, targetEntityDestinationDirectory.unknownFields())) {
            return false;
        }
        if (!Checks.areEqual(this.path, targetEntityDestinationDirectory.path)) {
            return false;
        }
        if (this.keepDefaultStructure != targetEntityDestinationDirectory.keepDefaultStructure) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds unknownFields, then path through Outlined.addStringHash, then the flag;
            // because a stored 0 means not yet cached, a hash of exactly 0 is recomputed on each
            // call.
            result = Boolean.hashCode(this.keepDefaultStructure) + Outlined.addStringHash(this.path, unknownFields().hashCode() * 37, 37);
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
        // Both fields are always printed, even at their defaults.
        arrayList.add("keepDefaultStructure=" + this.keepDefaultStructure);
        return CollectionsKt.joinToString(arrayList, ", ", "TargetEntityDestinationDirectory{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported for this message; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
