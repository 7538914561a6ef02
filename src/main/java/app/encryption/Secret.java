package app.encryption;

/**
 * The device secret, from which the keys of the device's data are derived.
 */
public final class Secret {
}
