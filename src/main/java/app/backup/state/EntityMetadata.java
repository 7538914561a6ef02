/*
 * Wraps either a FileMetadata or a DirectoryMetadata, or neither, as a proto3 message whose two
 * fields act as a one-of. The constructor rejects an instance with both set, so decoding input
 * that carries both tags fails there. EntityMetadataAdapter does the byte conversion. equals,
 * hashCode and toString treat a null member as absent.
 */
package app.backup.state;

import java.util.ArrayList;

public final class EntityMetadata extends com.squareup.wire.Message {
    public static final EntityMetadataAdapter ADAPTER;
    public final DirectoryMetadata directory;
    public final FileMetadata file;

    static {
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EntityMetadata.class);
        ADAPTER = new EntityMetadataAdapter(type);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public EntityMetadata(FileMetadata fileMetadata,
                          DirectoryMetadata directoryMetadata, int mask) {
        // Worked example: mask 1 keeps only directoryMetadata, and mask 3 leaves both null. The
        // unknown fields are always okio.ByteString.EMPTY.
        this((mask & 1)       != 0    ? null  : fileMetadata,
             (mask & 2) != 0    ? null
                             : directoryMetadata,
             okio.ByteString.EMPTY);
    }

    /**
     * The constructor decode uses. unknownFields holds the bytes of unrecognised tags.
     */
    public EntityMetadata(FileMetadata fileMetadata,
            DirectoryMetadata directoryMetadata, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.file = fileMetadata;
        this.directory = directoryMetadata;
        // Counts the non-null members. File and directory both set gives 2, which is over 1 and
        // throws, while both null gives 0 and passes.
        if (!((fileMetadata != null ? 1 : 0) + (directoryMetadata != null ? 1 : 0) <= 1))
            throw new IllegalArgumentException(
                    "At most one of file_, directory may be non-null");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this
                || obj instanceof EntityMetadata
                        && runtime.Checks.areEqual(this.unknownFields(), ((EntityMetadata) obj).unknownFields())
                        && runtime.Checks.areEqual(this.file,      ((EntityMetadata) obj).file)
                        && runtime.Checks.areEqual(this.directory, ((EntityMetadata) obj).directory);
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // A null member contributes 0 at its step. An entity with neither member set therefore
            // hashes to the unknownFields hash times 37 times 37.
            hash = (unknownFields().hashCode() * 37
                    + (this.file              != null
                            ? this.file.hashCode()
                            : 0))
                    * 37
                    + (this.directory != null
                            ? this.directory.hashCode()
                            : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        FileMetadata fileMetadata = this.file;
        if (fileMetadata != null)
            parts.add("file_=" + fileMetadata);
        DirectoryMetadata directoryMetadata = this.directory;
        if (directoryMetadata != null)
            parts.add("directory=" + directoryMetadata);
        // Only the members that are set are printed, so an empty entity prints as
        // EntityMetadata{}.
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "EntityMetadata{", "}", -1, "...", null);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported; new values come only from the constructors.
        throw new UnsupportedOperationException();
    }
}
