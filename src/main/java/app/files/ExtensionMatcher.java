/*
 * Holds the set of extensions that files are matched against, stored exactly as given.
 */
package app.files;

import java.util.Set;

/**
 * Matches files by their extension (lower case, without the dot).
 */
public final class ExtensionMatcher {
    public final Set extensions;

    public ExtensionMatcher(Set extensions) {
        this.extensions = extensions;
    }
}
