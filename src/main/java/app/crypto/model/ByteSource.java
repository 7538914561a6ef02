/*
 * Reads bytes into an okio Buffer, up to byteCount per call, under its own Timeout.
 */
package app.crypto.model;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

/**
 * A byte stream that reads into a Buffer and exposes its own timeout.
 */
public interface ByteSource extends Closeable {

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
