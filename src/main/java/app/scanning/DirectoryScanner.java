package app.scanning;

/**
 * Lists the files under a directory.
 */
public final class DirectoryScanner {
}
