/*
 * Walks each existing root recursively and collects every path the filter accepts, in walk order;
 * roots that do not exist are skipped.
 */
package app.scanning;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import app.entities.EntityAttributes;

import kotlin.jvm.functions.Function2;

/**
 * Lists the files and directories under the given roots that the filter keeps.
 */
public final class DirectoryScanner {
    public final List<Path> scan(List<Path> roots, Function2 filter) throws IOException {
        List<Path> found = new ArrayList<>();
        for (Path root : roots) {
            if (Files.exists(root)) {
                try (Stream<Path> paths = Files.walk(root)) {
                    // The contains check drops paths already found through an earlier, overlapping
                    // root. The filter is called with the path and a new EntityAttributes.
                    paths.filter(path -> !found.contains(path) && (Boolean) filter.invoke(path, new EntityAttributes())).forEach(found::add);
                }
            }
        }
        return found;
    }
}
