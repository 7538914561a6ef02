/*
 * Defines the two conversions FileStore uses: encode before writing a file and decode after
 * reading it.
 */
package app.store;

import java.io.IOException;

/**
 * How a file cache writes its values as bytes and reads them back.
 */
public interface StoreCodec {
    byte[] encode(Object value) throws IOException;

    Object decode(byte[] bytes) throws IOException;
}
