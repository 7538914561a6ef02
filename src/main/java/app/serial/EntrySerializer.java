/*
 * Converts a DatasetEntry to UTF-8 JSON bytes and back with the shared Moshi instance, so
 * FileStore can keep entries as files. The class keeps no state, so one instance serves all
 * callers.
 */
package app.serial;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.store.StoreCodec;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

/**
 * The codec of dataset entries in the file cache.
 */
public final class EntrySerializer implements StoreCodec {
    public static final EntrySerializer INSTANCE = new EntrySerializer();

    private EntrySerializer() {
    }

    @Override
    public byte[] encode(Object value) {
        return JsonSupport.moshi.adapter(DatasetEntry.class).toJson((DatasetEntry) value).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object decode(byte[] bytes) throws IOException {
        // Moshi returns null for the JSON literal null, so decode can yield null.
        return JsonSupport.moshi.adapter(DatasetEntry.class).fromJson(new String(bytes, StandardCharsets.UTF_8));
    }
}
