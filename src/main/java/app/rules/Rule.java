/*
 * Holds one backup rule and tests a path against its glob, trying the path and then each parent in
 * turn, so a glob naming a folder also covers everything below it.
 */
package app.rules;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;

/**
 * One backup rule: include or exclude what its path (a glob) names, and everything under it.
 */
public final class Rule {
    public final long id;
    public final boolean include;
    public final String path;

    public Rule(long id, boolean include, String path) {
        this.id = id;
        this.include = include;
        this.path = path;
    }

    /** True when the path, or a folder it is in, matches this rule's glob. */
    public boolean matches(Path file) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + path);
        // Walks up to the root: for a/b/c the checks are a/b/c, then a/b, then a, stopping at the
        // first match.
        for (Path current = file; current != null; current = current.getParent()) {
            if (matcher.matches(current)) {
                return true;
            }
        }
        return false;
    }
}
