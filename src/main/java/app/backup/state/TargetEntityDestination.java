/*
 * Message carrying at most one of two alternatives, a default destination under tag 1 or a
 * directory under tag 2, plus unknown fields. The full constructor enforces the at-most-one rule,
 * and the mask constructor passes into it with empty unknown fields. equals compares all three
 * parts, and hashCode mixes them with 37 and caches the result. toString lists only the
 * alternative that is set, labelling the first one "default".
 */
package app.backup.state;

import java.util.ArrayList;
import okio.ByteString;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import com.squareup.wire.Message;
import kotlin.reflect.KClass;

import static runtime.Checks.areEqual;
import static runtime.Checks.checkNotNullParameter;

public final class TargetEntityDestination extends Message {
    /**
     * Created in the static block and shared by every instance through the superclass constructor.
     */
    public static final TargetEntityDestinationAdapter ADAPTER;
    /**
     * Null whenever directory is set, and also when neither alternative is present.
     */
    public final TargetEntityDestinationDefault defaultDestination;  // nullable
    public final TargetEntityDestinationDirectory directory;  // nullable

    // Each set bit of mask replaces the matching argument with its default value.
    public TargetEntityDestination(TargetEntityDestinationDefault defaultDestination, TargetEntityDestinationDirectory directory, int mask) {
        // For example, mask 1 drops defaultDestination while keeping directory. The unknown fields
        // are always empty.
        this((mask & 1) != 0 ? null : defaultDestination, (mask & 2) != 0 ? null : directory, ByteString.EMPTY);
    }

    public TargetEntityDestination(TargetEntityDestinationDefault defaultDestination, TargetEntityDestinationDirectory directory, ByteString unknownFields) {
        checkNotNullParameter("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
        this.defaultDestination = defaultDestination;
        this.directory = directory;
        // Counts the non-null alternatives: both set gives 2 and throws, so decoding a message
        // that contains both tags fails here, while neither set is allowed.
        if (!(((defaultDestination != null ? 1 : 0) + (directory != null ? 1 : 0)) <= 1)) {
            throw new IllegalArgumentException("At most one of default, directory may be non-null");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TargetEntityDestination)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        TargetEntityDestination other = (TargetEntityDestination) obj;
        return
                areEqual(unknownFields, other.unknownFields())
                        && areEqual(this.defaultDestination, other.defaultDestination)
                        && areEqual(this.directory, other.directory);
    }

    @Override
    public final int hashCode() {
        // A stored 0 means not yet computed; any other value is returned without recomputing.
        int result = hashCode;
        if (result != 0) {
            return result;
        }
        int unknownHash = unknownFields().hashCode();
        TargetEntityDestinationDefault default_ = this.defaultDestination;
        int directoryHash = 0;
        int withDefault = (unknownHash * 37 + (default_ != null ? default_.hashCode() : 0)) * 37;
        TargetEntityDestinationDirectory directory = this.directory;
        if (directory != null) {
            directoryHash = directory.hashCode();
        }
        // Example: unknown hash 1, default null and directory hash 3 give (1 × 37 + 0) × 37 =
        // 1369, plus 3 = 1372.
        int combined = withDefault + directoryHash;
        this.hashCode = combined;
        return combined;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        if (this.defaultDestination != null) {
            // Labelled "default" rather than with the field name defaultDestination.
            arrayList.add("default=" + this.defaultDestination);
        }
        if (this.directory != null) {
            arrayList.add("directory=" + this.directory);
        }
        // With neither alternative set, the result is "TargetEntityDestination{}".
        return CollectionsKt.joinToString(arrayList, ", ", "TargetEntityDestination{", "}", -1, "...", null);
    }

    static {
        KClass type = Reflection.getOrCreateKotlinClass(TargetEntityDestination.class);
        ADAPTER = new TargetEntityDestinationAdapter(type);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; every call throws.
        throw new UnsupportedOperationException();
    }
}
