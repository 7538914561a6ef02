package app.crypto.model;

/**
 * Where the crates a file decryptor works on are kept.
 */
public interface Store {
}
