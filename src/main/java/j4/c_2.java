package j4;

import java.nio.file.Path;

/**
 * Matches paths against the rules.
 */
public final class c_2 {
    public final boolean h1(Path path) {
        return true;
    }
}
