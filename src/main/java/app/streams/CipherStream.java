/*
 * Pairs a chunk with a cipher and runs the cipher over the chunk's whole data in one doFinal call,
 * which returns the processed bytes.
 */
package app.streams;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import app.crypto.model.Chunk;

/**
 * A chunk going through a cipher.
 */
public final class CipherStream {
    public final Chunk chunk;
    public final Cipher cipher;

    public CipherStream(Chunk chunk, Cipher cipher) {
        this.chunk = chunk;
        this.cipher = cipher;
    }

    public final byte[] readAll() throws GeneralSecurityException {
        return cipher.doFinal(chunk.data);
    }
}
