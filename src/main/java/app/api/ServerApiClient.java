/*
 * Reads and writes the server's users, devices, schedules, dataset definitions and entries over
 * HTTP with JSON bodies. Every request goes through call, which builds the URL from address plus a
 * path and attaches a bearer token taken from the credentials function on each call. It sends the
 * request on the shared CredentialsManager.HTTP client and turns the status into a parsed result
 * or an exception. The dataset definition methods wrap call in outcome, so they return Success or
 * Failure instead of throwing, while the other methods throw. ping sends no token and goes through
 * ServerCoreClient.ping.
 */
package app.api;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.UUID;

import app.common.Failure;
import app.common.Outcome;
import app.common.Success;
import app.security.CredentialsManager;
import app.security.TokenCredentials;

import errors.AuthenticationException;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetEntry;
import stasis.client_android.lib.model.server.api.responses.CreatedDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;
import stasis.client_android.lib.model.server.devices.Device;
import stasis.client_android.lib.model.server.schedules.Schedule;
import stasis.client_android.lib.model.server.users.User;

/**
 * The client of the server API, at its address, for the given user.
 */
public final class ServerApiClient {
    public final String address;
    /**
     * Invoked with null on every request; its result is cast to TokenCredentials, so it must
     * return one.
     */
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
        return (User) call("GET", "/users/self", null, null, User.class);
    }

    /**
     * One of the current user's devices.
     */
    public Device device(UUID id) throws IOException {
        // The id goes into the path through UUID.toString, the hyphenated form.
        return (Device) call("GET", "/devices/own/" + id, null, null, Device.class);
    }

    /** The schedules every user may assign. */
    public final List<Schedule> publicSchedules() throws IOException {
        // Moshi needs a parameterized Type for List<Schedule>, because a plain class would lose
        // the element type; the cast to the list type is unchecked.
        return (List<Schedule>) call("GET", "/schedules/public", null, null, Types.newParameterizedType(List.class, Schedule.class));
    }

    /**
     * The dataset definitions of the user's devices.
     */
    public final Outcome datasetDefinitions() {
        // Any exception thrown by call, AuthenticationException included, comes back as a Failure
        // rather than being thrown.
        return outcome(() -> call("GET", "/datasets/definitions/own", null, null, Types.newParameterizedType(List.class, DatasetDefinition.class)));
    }

    public final Outcome datasetDefinition(UUID definition) {
        return outcome(() -> call("GET", "/datasets/definitions/own/" + definition, null, null, DatasetDefinition.class));
    }

    public final Outcome createDatasetDefinition(CreateDatasetDefinition request) {
        // The body is written with the CreateDatasetDefinition adapter, and the answer is read as
        // a CreatedDatasetDefinition, not as the definition itself.
        return outcome(() -> call("POST", "/datasets/definitions", CreateDatasetDefinition.class, request, CreatedDatasetDefinition.class));
    }

    public final DatasetEntry createEntry(CreateDatasetEntry request) throws IOException {
        return (DatasetEntry) call("POST", "/datasets/entries", CreateDatasetEntry.class, request, DatasetEntry.class);
    }

    public final List<DatasetEntry> entries(UUID definition) throws IOException {
        return (List<DatasetEntry>) call("GET", "/datasets/entries/for-definition/" + definition, null, null, Types.newParameterizedType(List.class, DatasetEntry.class));
    }

    public final DatasetEntry entry(UUID entry) throws IOException {
        return (DatasetEntry) call("GET", "/datasets/entries/" + entry, null, null, DatasetEntry.class);
    }

    /**
     * The call's answer, or its failure.
     */
    static Outcome outcome(java.util.concurrent.Callable call) {
        try {
            // Catching Exception turns both checked and unchecked exceptions into Failure; Errors
            // still propagate.
            return new Success(call.call());
        } catch (Exception e) {
            return new Failure(e);
        }
    }

    /**
     * Sends the request, its body (if any) as JSON of the given type, with the user's token; the
     * answer read as JSON of the response type. A 401 fails with AuthenticationException, any
     * other error status with IOException.
     */
    public final Object call(String method, String path, Type requestType, Object body, Type responseType) throws IOException {
        // Without a body the request has no content, and OkHttp rejects a null body for methods
        // that require one, such as POST.
        RequestBody content = body == null ? null : RequestBody.create(JsonSupport.moshi.adapter(requestType).toJson(body), MediaType.get("application/json"));
        // The token is read at send time, so whatever the credentials function returns at that
        // moment is what the server sees.
        Request request = new Request.Builder().url(address + path).method(method, content)
                .header("Authorization", "Bearer " + ((TokenCredentials) credentials.invoke(null)).token).build();
        // try-with-resources closes the response on every path, including the two throws below.
        try (Response response = CredentialsManager.HTTP.newCall(request).execute()) {
            // 401 is checked before isSuccessful so that it surfaces as AuthenticationException,
            // with the server's body as its message, rather than as a plain IOException.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new AuthenticationException(response.body().string());
            } else if (!response.isSuccessful()) {
                throw new IOException(method + " " + path + " answered " + response.code() + ": " + response.body().string());
            }
            // The body can be read only once, so it is read here as a string and parsed with the
            // adapter for responseType.
            return JsonSupport.moshi.adapter(responseType).fromJson(response.body().string());
        }
    }
}
