/*
 * Holds one backup state as an immutable Wire message whose fields match tags 1 to 7 of
 * BackupStateAdapter, which ADAPTER points at and which the constructor hands to the Message
 * superclass along with the unknown fields. The constructor checks the required arguments and
 * stores them. equals, hashCode and toString read every field, and hashCode caches its result in
 * the inherited hashCode field. The nullable entities and Long fields record whether a value was
 * present. definition and started are plain values whose proto3 defaults are not encoded.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.List;

public final class BackupState extends com.squareup.wire.Message {
    /**
     * The single adapter instance for BackupState, passed to super by every constructor call. The
     * static field is set during class initialization, before any constructor body runs.
     */
    public static final BackupStateAdapter ADAPTER = new BackupStateAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupState.class));
    public final BackupEntities entities;
    /**
     * Repeated field 6. It is never null after construction and may be empty, and both toString
     * and encode then treat it as absent.
     */
    public final List failures;
    public final String definition;
    /**
     * A primitive, so 0 and absent cannot be told apart, and encode leaves it out at 0.
     */
    public final long started;
    /**
     * Null means field 4 was absent. A present 0 stays distinct because encode skips only null for
     * this field, and the same holds for metadataPushed and completed.
     */
    public final Long metadataCollected;
    public final Long metadataPushed;
    public final Long completed;

    /**
     * definition, failures and unknownFields go through checkNotNullParameter. entities and the
     * three Long values may be null.
     */
    public BackupState(String definition, long started, BackupEntities entities, Long metadataCollected, Long metadataPushed, List failures, Long completed, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        runtime.Checks.checkNotNullParameter("definition", definition);
        runtime.Checks.checkNotNullParameter("failures", failures);
        runtime.Checks.checkNotNullParameter("unknownFields", unknownFields);
        this.definition = definition;
        this.started = started;
        this.entities = entities;
        this.metadataCollected = metadataCollected;
        this.metadataPushed = metadataPushed;
        this.completed = completed;
        // failures holds what Internal.immutableCopyOf returns for the argument, not the argument itself.
        this.failures = com.squareup.wire.internal.Internal.immutableCopyOf("failures", failures);
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackupState)) {
            return false;
        }
        BackupState backupState = (BackupState) obj;
        // unknownFields() takes part in equality, so two states with equal fields but different unknownFields() values are
        // unequal.
        return runtime.Checks.areEqual(unknownFields(), backupState.unknownFields()) && runtime.Checks.areEqual(this.definition, backupState.definition) && this.started == backupState.started && runtime.Checks.areEqual(this.entities, backupState.entities) && runtime.Checks.areEqual(this.metadataCollected, backupState.metadataCollected) && runtime.Checks.areEqual(this.metadataPushed, backupState.metadataPushed) && runtime.Checks.areEqual(this.failures, backupState.failures) && runtime.Checks.areEqual(this.completed, backupState.completed);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // Same cache rule as the other messages: 0 in hashCode means the hash has not been computed yet.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Starts from unknownFields().hashCode() * 37 and folds in definition. After that, each
        // field is added and the sum is multiplied by 37, with null fields adding 0. The last
        // term, completed, is added without a final multiply.
        int hash = androidx.activity.Outlined.addStringHash(this.definition, unknownFields().hashCode() * 37, 37);
        hash = (Long.hashCode(this.started) + hash) * 37;
        BackupEntities backupEntities = this.entities;
        hash = (hash + (backupEntities != null ? backupEntities.hashCode() : 0)) * 37;
        Long collected = this.metadataCollected;
        hash = (hash + (collected != null ? collected.hashCode() : 0)) * 37;
        Long pushed = this.metadataPushed;
        hash = (hash + (pushed != null ? pushed.hashCode() : 0)) * 37;
        hash = (this.failures.hashCode() + hash) * 37;
        Long completed = this.completed;
        hash = hash + (completed != null ? completed.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        // Builds name=value parts in tag order, skipping null fields and an empty failures list,
        // then joins them with ", " inside BackupState{...}. The -1 limit means the list is never
        // truncated.
        ArrayList arrayList = new ArrayList();
        // definition and failures go through Internal.sanitize before printing, while the other
        // fields use their own toString.
        arrayList.add("definition=".concat(com.squareup.wire.internal.Internal.sanitize(this.definition)));
        arrayList.add("started=" + this.started);
        BackupEntities backupEntities = this.entities;
        if (backupEntities != null) {
            arrayList.add("entities=" + backupEntities);
        }
        Long collected = this.metadataCollected;
        if (collected != null) {
            arrayList.add("metadataCollected=" + collected);
        }
        Long pushed = this.metadataPushed;
        if (pushed != null) {
            arrayList.add("metadataPushed=" + pushed);
        }
        List list = this.failures;
        if (!list.isEmpty()) {
            arrayList.add("failures=".concat(com.squareup.wire.internal.Internal.sanitize(list)));
        }
        Long completed = this.completed;
        if (completed != null) {
            arrayList.add("completed=" + completed);
        }
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "BackupState{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // No Builder exists for this message and this call always throws, so a changed copy must
        // be made through the constructor.
        throw new UnsupportedOperationException();
    }
}
