package app.api;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

import app.common.Failure;
import app.common.Outcome;
import app.common.Success;
import app.security.CredentialsManager;
import app.security.TokenCredentials;

import com.squareup.moshi.Types;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.api.responses.CreatedDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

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
     * The dataset definitions of the user's devices.
     */
    public final Outcome datasetDefinitions() {
        return call(new Request.Builder().url(address + "/datasets/definitions/own"), Types.newParameterizedType(List.class, DatasetDefinition.class));
    }

    public final Outcome datasetDefinition(UUID definition) {
        return call(new Request.Builder().url(address + "/datasets/definitions/own/" + definition), DatasetDefinition.class);
    }

    public final Outcome createDatasetDefinition(CreateDatasetDefinition request) {
        String body = JsonSupport.moshi.adapter(CreateDatasetDefinition.class).toJson(request);
        return call(new Request.Builder().url(address + "/datasets/definitions").post(RequestBody.create(body, MediaType.get("application/json"))), CreatedDatasetDefinition.class);
    }

    /**
     * Sends the request with the user's token; the answer read as the given type, or the failure.
     */
    private Outcome call(Request.Builder request, Type type) {
        try {
            request.header("Authorization", "Bearer " + ((TokenCredentials) credentials.invoke(null)).token);
            try (Response response = CredentialsManager.HTTP.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Server API answered " + response.code() + ": " + response.body().string());
                }
                return new Success(JsonSupport.moshi.adapter(type).fromJson(response.body().source()));
            }
        } catch (Exception e) {
            return new Failure(e);
        }
    }
}
