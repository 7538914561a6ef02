package app.encryption;

/**
 * AES-GCM, with 128-bit tags: what crates and metadata are encrypted with.
 */
public final class AesEncryption {
}
