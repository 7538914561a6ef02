/*
 * Holds the device secret's bytes, keeping the given array itself rather than a copy.
 */
package app.encryption;

/**
 * The device secret, from which the keys of the device's data are derived.
 */
public final class Secret {
    public final byte[] bytes;

    public Secret(byte[] bytes) {
        this.bytes = bytes;
    }
}
