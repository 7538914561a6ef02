package app.store;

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
}
