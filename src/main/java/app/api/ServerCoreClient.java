/*
 * Moves crate bytes to and from the server core over HTTP. push and pull build a request with a
 * bearer token from the credentials function and run it through execute. execute closes the
 * response and throws IOException on any non-success status, and otherwise hands the response back
 * for the caller to read or close. The static ping needs no instance, so ServerApiClient reuses
 * it, and it sends no token.
 */
package app.api;

import java.io.IOException;
import java.util.UUID;

import app.security.CredentialsManager;
import app.security.TokenCredentials;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
     * Stores the crate's bytes, to be kept in the given number of copies.
     */
    public final void push(UUID crate, byte[] data, int copies) throws IOException {
        // The body has no media type, and the response is closed at once because nothing is read
        // from it. For example, crate c with copies 2 is PUT to /crates/c?copies=2.
        execute(request("/crates/" + crate + "?copies=" + copies).put(RequestBody.create(data, null)).build()).close();
    }

    /**
     * The crate's bytes.
     */
    public final byte[] pull(UUID crate) throws IOException {
        try (Response response = execute(request("/crates/" + crate).get().build())) {
            // The whole crate is loaded into memory before the response is closed.
            return response.body().bytes();
        }
    }

    private Request.Builder request(String path) {
        return new Request.Builder().url(address + path).header("Authorization", "Bearer " + ((TokenCredentials) credentials.invoke(null)).token);
    }

    private static Response execute(Request request) throws IOException {
        Response response = CredentialsManager.HTTP.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            // Only the encoded path appears in the message, so a copies query is left out, and the
            // body is not read.
            throw new IOException(request.method() + " " + request.url().encodedPath() + " answered " + response.code());
        }
        return response;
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
