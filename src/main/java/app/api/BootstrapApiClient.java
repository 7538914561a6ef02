/*
 * Sends a one-time bootstrap code to the server and returns the parsed device parameters. A single
 * blocking POST is made with the code as plain text. A non-success status becomes a Refused
 * exception carrying the status and response text. A success body is decoded from JSON with the
 * shared Moshi instance.
 */
package app.api;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters;

/**
 * The client of the server's device bootstrap, at the address the user typed: exchanges a one-time
 * bootstrap code for this device's parameters.
 */
public final class BootstrapApiClient {
    public final String serverUrl;
    /**
     * One HTTP client per instance, reused across execute calls.
     */
    public final OkHttpClient client = new OkHttpClient();

    public BootstrapApiClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public DeviceBootstrapParameters execute(String code) throws IOException {
        // The path is appended to serverUrl as given, so an address ending in a slash yields a
        // double slash.
        Request request = new Request.Builder()
                .url(serverUrl + "/devices/bootstrap")
                .post(RequestBody.create(code, MediaType.get("text/plain")))
                .build();
        // Try-with-resources closes the response on both the parse path and the Refused throw.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // The body text becomes the exception message, so callers can show the server's
                // reason together with status.
                throw new Refused(response.code(), response.body().string());
            }
            return JsonSupport.moshi.adapter(DeviceBootstrapParameters.class).fromJson(response.body().source());
        }
    }

    /**
     * The server refused the code: its status and message.
     */
    public static final class Refused extends IOException {
        public final int status;

        public Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
