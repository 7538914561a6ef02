/*
 * Stores each value as one file inside the directory, named after the key's string form and
 * converted through the StoreCodec held as codec.
 */
package app.store;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A cache kept in files under one directory, each value written with the given codec.
 */
public final class FileStore implements Store {
    public final Path directory;
    public final Object codec;

    public FileStore(Path directory, Object codec) {
        this.directory = directory;
        this.codec = codec;
    }

    /**
     * The value kept under the key, or null.
     */
    public final Object get(Object key) throws IOException {
        Path file = directory.resolve(key.toString());
        // A key with no file reads as null, the same as a key that was never put.
        return Files.exists(file) ? ((StoreCodec) codec).decode(Files.readAllBytes(file)) : null;
    }

    public final void put(Object key, Object value) throws IOException {
        // The directory is created on first write, so reads before any put simply find nothing;
        // put overwrites an existing file.
        Files.createDirectories(directory);
        Files.write(directory.resolve(key.toString()), ((StoreCodec) codec).encode(value));
    }
}
