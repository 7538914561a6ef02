package app.crypto.model;

/**
 * The store a file decryptor is given.
 */
public interface StoreSpec extends Store {
}
