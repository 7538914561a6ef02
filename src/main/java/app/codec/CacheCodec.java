/*
 * StoreCodec that turns dataset metadata into Wire bytes and back. The private constructor leaves
 * METADATA as its only instance.
 */
package app.codec;

import java.io.IOException;

import app.backup.state.DatasetMetadata;
import app.store.StoreCodec;

/**
 * Codecs of the values the file caches keep.
 */
public final class CacheCodec implements StoreCodec {
    /**
     * The codec of dataset metadata.
     */
    public static final CacheCodec METADATA = new CacheCodec();

    private CacheCodec() {
    }

    @Override
    public byte[] encode(Object value) {
        // The value must be a DatasetMetadata, and anything else throws ClassCastException.
        return DatasetMetadata.ADAPTER.encode((DatasetMetadata) value);
    }

    @Override
    public Object decode(byte[] bytes) throws IOException {
        return DatasetMetadata.ADAPTER.decode(bytes);
    }
}
