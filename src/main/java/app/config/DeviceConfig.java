/*
 * Value object for this device's identity and its core node. equals and hashCode cover all four
 * fields, so two configs match only when id, name, node id and address all match, with a null
 * matching only a null.
 */
package app.config;

import java.util.Objects;

/**
 * This device: its id and name, and the core node it stores to, with that node's address.
 */
public final class DeviceConfig {
    public final String id;
    public final String name;
    public final String nodeId;
    public final String address;

    public DeviceConfig(String id, String name, String nodeId, String address) {
        this.id = id;
        this.name = name;
        this.nodeId = nodeId;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DeviceConfig)) {
            return false;
        }
        DeviceConfig that = (DeviceConfig) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(nodeId, that.nodeId) && Objects.equals(address, that.address);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields as equals, so equal configs always have equal hashes.
        return Objects.hash(id, name, nodeId, address);
    }
}
