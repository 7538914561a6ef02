package app.codec;

/**
 * Codecs of the values the file caches keep.
 */
public final class CacheCodec {
    /**
     * The codec of dataset metadata.
     */
    public static final CacheCodec METADATA = new CacheCodec();

    private CacheCodec() {
    }
}
