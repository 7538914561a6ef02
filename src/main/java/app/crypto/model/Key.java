/*
 * Holds key or iv bytes; bytes() hands back the very array stored in value, uncopied.
 */
package app.crypto.model;

/**
 * Key material: a key's or an iv's bytes.
 */
public final class Key {
    public final byte[] value;

    public Key(byte[] value) {
        this.value = value;
    }

    public final byte[] bytes() {
        return value;
    }
}
