/*
 * Value object for the server API's user id and address. equals and hashCode use both fields, each
 * compared null-safely with Objects.equals.
 */
package app.config;

import java.util.Objects;

/**
 * The server API: the user's id there and its address.
 */
public final class ServerConfig {
    public final String id;
    public final String address;

    public ServerConfig(String id, String address) {
        this.id = id;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ServerConfig)) {
            return false;
        }
        ServerConfig that = (ServerConfig) other;
        return Objects.equals(id, that.id) && Objects.equals(address, that.address);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal configs hash alike.
        return Objects.hash(id, address);
    }
}
