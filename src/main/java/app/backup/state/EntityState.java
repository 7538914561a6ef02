/*
 * Holds a state made of three mutually exclusive optional parts, plus any unknown fields read from
 * the wire, and passes PresenceAdapter ADAPTER to the Message base as its adapter. The main
 * constructor enforces that at most one part is set, and every other constructor path goes through
 * it. equals and hashCode both cover unknownFields and all three parts, and hashCode caches its
 * result in the inherited hashCode field. toString lists only the parts that are set, and builders
 * are not offered.
 */
package app.backup.state;

import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Message;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import runtime.Checks;
import java.util.ArrayList;

public final class EntityState extends Message {
    public static final PresenceAdapter ADAPTER = new PresenceAdapter(Reflection.getOrCreateKotlinClass(EntityState.class));

    public final PresentNew presentNew;

    public final PresentExisting presentExisting;

    public final PresentUpdated presentUpdated;

    public EntityState(PresentNew presentNew,
                       PresentExisting presentExisting,
                       PresentUpdated presentUpdated,
                       ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.presentNew = presentNew;
        this.presentExisting = presentExisting;
        this.presentUpdated = presentUpdated;
        // Counts the non-null parts, and 0 or 1 passes; for example, passing both presentNew and
        // presentUpdated gives a count of 2, so construction fails with IllegalArgumentException.
        if ((presentNew != null ? 1 : 0) + (presentExisting != null ? 1 : 0) + (presentUpdated != null ? 1 : 0) <= 1) {
            return;
        }
        throw new IllegalArgumentException("At most one of present_new, present_existing, present_updated may be non-null");
    }

    // Each set bit in mask replaces the matching argument with its default value
    public EntityState(PresentNew presentNew, PresentExisting presentExisting, PresentUpdated presentUpdated, int mask) {
        // Example: mask 5 sets bits 1 and 4, so presentNew and presentUpdated become null and
        // presentExisting is kept; unknown fields start empty, and the one-part check still runs
        // in the delegated constructor.
        this((mask & 1) != 0 ? null : presentNew, (mask & 2) != 0 ? null : presentExisting, (mask & 4) != 0 ? null : presentUpdated, ByteString.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EntityState)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        EntityState entityState = (EntityState) other;
        if (!Checks.areEqual(unknownFields, entityState.unknownFields())) {
            return false;
        }
        if (!Checks.areEqual(this.presentNew, entityState.presentNew)) {
            return false;
        }
        if (!Checks.areEqual(this.presentExisting, entityState.presentExisting)) {
            return false;
        }
        if (!Checks.areEqual(this.presentUpdated, entityState.presentUpdated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // A stored 0 means the hash is not yet computed, so a state whose hash works out to
        // exactly 0 is recomputed on every call.
        if (result == 0) {
            int presentNewHash = (unknownFields().hashCode() * 37) + (this.presentNew != null ? this.presentNew.hashCode() : 0);
            int presentUpdatedHash = 0;
            PresentExisting presentExisting = this.presentExisting;
            // Folds unknownFields, presentNew, presentExisting and presentUpdated in that order,
            // multiplying by 37 between steps, with null parts adding 0.
            int combined = (presentNewHash * 37 + (presentExisting != null ? presentExisting.hashCode() : 0)) * 37;
            PresentUpdated presentUpdated = this.presentUpdated;
            if (presentUpdated != null) {
                presentUpdatedHash = presentUpdated.hashCode();
            }
            result = combined + presentUpdatedHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        PresentNew presentNew = this.presentNew;
        if (presentNew != null) {
            arrayList.add("present_new=" + presentNew);
        }
        PresentExisting presentExisting = this.presentExisting;
        if (presentExisting != null) {
            arrayList.add("present_existing=" + presentExisting);
        }
        PresentUpdated presentUpdated = this.presentUpdated;
        if (presentUpdated != null) {
            arrayList.add("present_updated=" + presentUpdated);
        }
        // Because of the one-part rule the list holds at most one entry, so the output is
        // EntityState{} or, for example, EntityState{present_new=...}; a limit of -1 means nothing
        // is truncated.
        return CollectionsKt.joinToString(arrayList, ", ", "EntityState{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported for this message; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
