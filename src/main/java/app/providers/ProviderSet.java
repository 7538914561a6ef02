/*
 * Holds the AES encryption that crates are processed with.
 */
package app.providers;

import app.encryption.AesEncryption;

/**
 * The algorithms crates are processed with.
 */
public final class ProviderSet {
    public final AesEncryption encryption;

    public ProviderSet(AesEncryption encryption) {
        this.encryption = encryption;
    }
}
