package app.serial;

/**
 * The codec of dataset entries in the file cache.
 */
public final class EntrySerializer {
    public static final EntrySerializer INSTANCE = new EntrySerializer();

    private EntrySerializer() {
    }
}
