/*
 * Lists a directory's saved state files through a coroutine and reads one of them back by its
 * position in that listing. read returns an empty list without starting the coroutine when the
 * directory does not exist. collect reads the listing again on each call and wraps an IOException
 * in IllegalStateException.
 */
package app.scan;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The saved state files (`state_*`) in a directory.
 */
public final class PathSource {
    public final Path path;

    public PathSource(Path path) {
        this.path = path;
    }

    /**
     * The state files in the directory, none if it is not there yet.
     */
    public final Object read(Continuation continuation) {
        return Files.isDirectory(path) ? new PathListingCoroutine(this, continuation).invoke(null, continuation) : List.of();
    }

    /**
     * The content of the state file at the index of those read.
     */
    public final Object collect(int index, Continuation continuation) {
        try {
            return Files.readAllBytes(((List<Path>) read(continuation)).get(index));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
