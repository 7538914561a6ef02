/*
 * Holds a backup's entity state as a Wire protobuf message. It has three string lists and four
 * string-keyed maps, whose values are SourceEntity, PendingSourceEntity, ProcessedSourceEntity and
 * plain strings. BackupEntitiesAdapter decodes bytes into the constructor, which stores copies of
 * each collection, and encodes the fields back out. ADAPTER is passed to the Message superclass so
 * the message can serialize itself. equals, hashCode and toString look at the seven fields plus
 * the unknown-field bytes kept from decoding. There is no builder, so a changed state means
 * constructing a new instance.
 */
package app.backup.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import com.squareup.wire.Message;

import runtime.Checks;

public final class BackupEntities extends Message {
    public final List discovered;
    public final List unmatched;
    public final List examined;
    public final Map collected;
    public final Map pending;
    public final Map processed;
    public final Map failed;
    /**
     * One adapter is shared by the whole class; it is created during class initialization and
     * handed to each instance through the super call in the constructor.
     */
    public static final BackupEntitiesAdapter ADAPTER = new BackupEntitiesAdapter(Reflection.getOrCreateKotlinClass(BackupEntities.class));

    /**
     * Every argument must be non-null or the Checks calls reject it before anything is stored;
     * empty lists and maps are accepted and mean the field is absent on the wire.
     */
    public BackupEntities(List discovered, List unmatched, List examined, Map collected, Map pending, Map processed, Map failed, ByteString unknownFields) {
        Checks.checkParameterNotNull("discovered", discovered);
        Checks.checkParameterNotNull("unmatched", unmatched);
        Checks.checkParameterNotNull("examined", examined);
        Checks.checkParameterNotNull("collected", collected);
        Checks.checkParameterNotNull("pending", pending);
        Checks.checkParameterNotNull("processed", processed);
        Checks.checkParameterNotNull("failed", failed);
        Checks.checkParameterNotNull("unknownFields", unknownFields);
        super(ADAPTER, unknownFields);
        // The stored fields are the results of Internal.immutableCopyOf, not the
        // arguments passed in.
        this.discovered = Internal.immutableCopyOf("discovered", discovered);
        this.unmatched = Internal.immutableCopyOf("unmatched", unmatched);
        this.examined = Internal.immutableCopyOf("examined", examined);
        this.collected = Internal.immutableCopyOf("collected", collected);
        this.pending = Internal.immutableCopyOf("pending", pending);
        this.processed = Internal.immutableCopyOf("processed", processed);
        this.failed = Internal.immutableCopyOf("failed", failed);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BackupEntities)) {
            return false;
        } else {
            // Fields are compared in a fixed chain, unknown fields first, and the first mismatch
            // returns false. Two messages with the same known fields but different unknown bytes
            // are therefore not equal.
            return !Checks.areEqual(this.unknownFields(), ((BackupEntities)other).unknownFields()) ? false : (!Checks.areEqual(this.discovered, ((BackupEntities)other).discovered) ? false : (!Checks.areEqual(this.unmatched, ((BackupEntities)other).unmatched) ? false : (!Checks.areEqual(this.examined, ((BackupEntities)other).examined) ? false : (!Checks.areEqual(this.collected, ((BackupEntities)other).collected) ? false : (!Checks.areEqual(this.pending, ((BackupEntities)other).pending) ? false : (!Checks.areEqual(this.processed, ((BackupEntities)other).processed) ? false : Checks.areEqual(this.failed, ((BackupEntities)other).failed)))))));
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that really comes out as 0 is recomputed on each call and gives the same value,
        // because the stored collections are immutable copies.
        if (result == 0) {
            // Fields are mixed in declaration order with multiplier 37: for field hashes a then b
            // the result is a*37 + b, so reordering these lines changes every hash.
            result = this.unknownFields().hashCode();
            result = result * 37 + this.discovered.hashCode();
            result = result * 37 + this.unmatched.hashCode();
            result = result * 37 + this.examined.hashCode();
            result = result * 37 + this.collected.hashCode();
            result = result * 37 + this.pending.hashCode();
            result = result * 37 + this.processed.hashCode();
            result = result * 37 + this.failed.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Only non-empty collections are listed, so a message with every field empty prints as
        // BackupEntities{}. String lists go through Internal.sanitize, while maps use their own
        // toString.
        ArrayList result = new ArrayList<>();
        if (!this.discovered.isEmpty()) {
            result.add("discovered=".concat(Internal.sanitize(this.discovered)));
        }

        if (!this.unmatched.isEmpty()) {
            result.add("unmatched=".concat(Internal.sanitize(this.unmatched)));
        }

        if (!this.examined.isEmpty()) {
            result.add("examined=".concat(Internal.sanitize(this.examined)));
        }

        if (!this.collected.isEmpty()) {
            result.add("collected=" + this.collected);
        }

        if (!this.pending.isEmpty()) {
            result.add("pending=" + this.pending);
        }

        if (!this.processed.isEmpty()) {
            result.add("processed=" + this.processed);
        }

        if (!this.failed.isEmpty()) {
            result.add("failed=" + this.failed);
        }

        // A limit of -1 means no truncation, so every non-empty field is joined with ", " between
        // the braces. For example, a failed map holding a to b and nothing else gives
        // BackupEntities{failed={a=b}}.
        return CollectionsKt.joinToString(result, ", ", "BackupEntities{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // This message has no builder, so callers who need a modified copy must call the
        // constructor with all eight values.
        throw new UnsupportedOperationException();
    }
}
