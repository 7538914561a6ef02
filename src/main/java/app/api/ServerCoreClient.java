package app.api;

import java.io.IOException;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;

import app.security.CredentialsManager;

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

    /**
     * Whether the core answers; throws IOException when it does not, or not with a success.
     */
    public void ping() throws IOException {
        ping(address);
    }

    static void ping(String address) throws IOException {
        try (Response response = CredentialsManager.HTTP.newCall(new Request.Builder().url(address + "/ping").build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(address + " answered " + response.code());
            }
        }
    }
}
