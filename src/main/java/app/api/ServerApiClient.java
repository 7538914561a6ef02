package app.api;

import java.io.IOException;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;

import app.security.CredentialsManager;
import app.security.TokenCredentials;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.devices.Device;
import stasis.client_android.lib.model.server.users.User;

/**
 * The client of the server API, at its address, for the given user.
 */
public final class ServerApiClient {
    public final String address;
    public final Function1 credentials;
    public final UUID user;

    public ServerApiClient(String address, Function1 credentials, UUID user) {
        this.address = address;
        this.credentials = credentials;
        this.user = user;
    }

    /**
     * Whether the server answers; throws IOException when it does not, or not with a success.
     */
    public void ping() throws IOException {
        ServerCoreClient.ping(address);
    }

    /**
     * The current user: her permissions and limits.
     */
    public User user() throws IOException {
        return get("/users/self", User.class);
    }

    /**
     * One of the current user's devices.
     */
    public Device device(UUID id) throws IOException {
        return get("/devices/own/" + id, Device.class);
    }

    private <T> T get(String path, Class<T> type) throws IOException {
        String token = ((TokenCredentials) credentials.invoke(null)).token;
        Request request = new Request.Builder().url(address + path).header("Authorization", "Bearer " + token).build();
        try (Response response = CredentialsManager.HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Server API answered " + response.code() + " for " + path);
            }
            return JsonSupport.moshi.adapter(type).fromJson(response.body().source());
        }
    }
}
