/*
 * A Wire protobuf message holding one map of crates plus its unknown fields, encoded and decoded
 * by CratesAdapter. The constructor rejects null arguments and keeps an immutable copy of the map,
 * so an instance does not change after construction.
 */
package app.backup.state;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;
import runtime.Checks;
import java.util.ArrayList;
import java.util.Map;

/**
 * One map field, crates, from a name to its EntityState.
 */
public final class Crates extends Message {
    public static final CratesAdapter ADAPTER = new CratesAdapter(Reflection.getOrCreateKotlinClass(Crates.class));

    public final Map crates;

    public Crates(Map crates, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Checks.checkNotNullParameter("crates", crates);
        Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.crates = Internal.immutableCopyOf("crates", crates);
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so a changed Crates has to be made through the constructor.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two instances are equal only when both the unknown fields and the maps match.
        return (obj instanceof Crates) && Checks.areEqual(unknownFields(), ((Crates) obj).unknownFields()) && Checks.areEqual(this.crates, ((Crates) obj).crates);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // The hash is computed once and cached in the inherited field; zero means not yet
        // computed, so a true hash of zero is recomputed each time.
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + this.crates.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // An empty map prints as Crates{}.
        if (!this.crates.isEmpty()) {
            arrayList.add("crates=" + this.crates);
        }
        return CollectionsKt.joinToString(arrayList, ", ", "Crates{", "}", -1, "...", null);
    }
}
