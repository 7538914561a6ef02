/*
 * Builds the decryption side for stored file chunks. A FileDecryptor holds the store, provider
 * set, path listener, event sink and chunk size it is given. The static createCipher turns a file
 * secret's key and iv into an AES-GCM Cipher in decrypt mode and wraps it around a chunk as a
 * CipherStream.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.model.Chunk;
import app.crypto.model.Key;
import app.crypto.model.Store;
import app.crypto.model.StoreSpec;

import functions.EventSink;
import app.callbacks.PathListener;

import app.providers.ProviderSet;

import app.dataset.sync.SyncEvents;
import app.dataset.sync.SyncLogger;

import app.secrets.FileSecret;
import app.streams.CipherStream;

import runtime.Checks;

public final class FileDecryptor {
    public final Store store;
    public final ProviderSet providers;
    public final PathListener events;
    public final EventSink logger;
    public final long chunkSize;

    public FileDecryptor(
            StoreSpec storeSpec,
            ProviderSet providers,
            SyncEvents events,
            SyncLogger logger,
            long chunkSize
    ) {
        // Only providers is null-checked here; the store spec, events, logger and chunk size are
        // stored exactly as passed.
        Checks.checkNotNullParameter("providers", providers);
        this.store = storeSpec;
        this.providers = providers;
        this.events = events;
        this.logger = logger;
        this.chunkSize = chunkSize;
    }

    /**
     * Builds a decrypting AES-GCM cipher from the file secret's key and iv and wraps it around the chunk.
     */
    public static final CipherStream createCipher(FileDecryptor fileDecryptor, Chunk chunk, ProviderSet providerSet, FileSecret fileSecret) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Dereferencing the encryption member fails with NullPointerException when providerSet or
        // its encryption is null, before any key material is read.
        providerSet.encryption.getClass();
        Checks.checkNotNullParameter("fileSecret", fileSecret);
        Key key = fileSecret.key;
        Checks.checkNotNullParameter("key", key);
        Key iv = fileSecret.iv;
        Checks.checkNotNullParameter("iv", iv);
        // The length of the key bytes selects AES-128, 192 or 256; any other length makes init
        // throw InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.bytes(), "AES");
        // 128 is the GCM tag length in bits, so the last 16 bytes of the ciphertext are the tag
        // that decryption checks.
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv.bytes());
        // GCM needs no padding, so the output length is the input length less the tag.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Key or iv problems surface here as checked exceptions and propagate to the caller; no
        // stream is built in that case.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParameterSpec);
        return new CipherStream(chunk, cipher);
    }
}
