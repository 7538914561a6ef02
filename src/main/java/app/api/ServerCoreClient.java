package app.api;

import java.util.UUID;
import kotlin.jvm.functions.Function1;

/**
 * The client of the server core that stores crates, at its address, for the given node.
 */
public final class ServerCoreClient {
    public final String address;
    public final Function1 credentials;
    public final SecretProvider secrets;
    public final UUID node;

    public ServerCoreClient(String address, Function1 credentials, SecretProvider secrets, UUID node) {
        this.address = address;
        this.credentials = credentials;
        this.secrets = secrets;
        this.node = node;
    }
}
