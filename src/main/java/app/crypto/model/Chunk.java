/*
 * Wraps one crate's content bytes, keeping the given array itself rather than a copy.
 */
package app.crypto.model;

/**
 * A piece of a file's content, as a crate holds it.
 */
public final class Chunk {
    public final byte[] data;

    public Chunk(byte[] data) {
        this.data = data;
    }
}
