package app.api;

import java.util.UUID;
import kotlin.jvm.functions.Function1;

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
}
