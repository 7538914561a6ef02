package app.crypto.model;

import java.io.Closeable;

/**
 * A byte stream that reads into a Buffer and exposes its own timeout.
 */
public interface Source extends Closeable {

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
