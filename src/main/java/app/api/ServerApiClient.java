package app.api;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

import com.squareup.moshi.Types;

import okhttp3.Request;
import okhttp3.Response;

import app.security.CredentialsManager;
import app.security.TokenCredentials;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.schedules.Schedule;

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

    /** The schedules every user may assign. */
    public List<Schedule> publicSchedules() throws IOException {
        return getList("/schedules/public", Schedule.class);
    }

    /** This device's dataset definitions. */
    public List<DatasetDefinition> datasetDefinitions() throws IOException {
        return getList("/datasets/definitions", DatasetDefinition.class);
    }

    private <T> List<T> getList(String path, Class<T> type) throws IOException {
        Request request = new Request.Builder()
                .url(address + path)
                .header("Authorization", "Bearer " + ((TokenCredentials) credentials.invoke(null)).token)
                .build();
        try (Response response = CredentialsManager.HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("GET " + path + " failed with " + response.code() + ": " + response.body().string());
            }
            return JsonSupport.moshi.<List<T>>adapter(Types.newParameterizedType(List.class, type)).fromJson(response.body().source());
        }
    }
}
