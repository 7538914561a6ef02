/*
 * Keeps the user's token, the device's token and the device secret, each in an AtomicReference
 * holding a Success or a Failure, so a reader gets either the value or why it is missing. The
 * constructor restores them from shared preferences, login fills them from the token endpoint and
 * the password, and logout resets them. The user's reference is the session's own currentToken, so
 * writes made here are seen through the session as well.
 */
package app.security;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.IndexedCallback;
import app.common.Failure;
import app.common.Outcome;
import app.common.Success;
import app.crypto.DeviceSecrets;
import app.encryption.Secret;
import app.di.LoadCredentialsCoroutine;
import app.di.StoreCredentialsCoroutine;

import errors.AuthenticationException;

import java.io.IOException;
import java.net.HttpURLConnection;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import stasis.client_android.lib.security.AccessTokenResponse;

/**
 * Holds the user's and the device's tokens and the device secret, each as the Outcome of getting
 * it; none is there until they are loaded or the user logs in.
 */
public final class CredentialsManager {
    public final TokenSettings tokenSettings;
    public final ClientSettings clientConfig;
    public final IndexedCallback nodeCallback;
    /**
     * Only the preferences of load and store are used here: load's are read once at construction,
     * and store's are written at login and read for the secret.
     */
    public final LoadCredentialsCoroutine load;
    public final StoreCredentialsCoroutine store;
    public final IndexedCallback nameCallback;
    public final CoroutineScope scope;

    /**
     * The logged-in session; its current token is the user's token.
     */
    public final sessions.Session session = new sessions.Session();
    /**
     * This is the same AtomicReference object as the session's, not a copy; the initializer block
     * below sets its first value.
     */
    public final AtomicReference accountToken = session.currentToken;
    /**
     * The device token and secret start as Failure(NoSuchElementException), so a read before login
     * gives a reason rather than null.
     */
    public final AtomicReference deviceToken = new AtomicReference(new Failure(new NoSuchElementException("deviceToken")));
    public final AtomicReference secret = new AtomicReference(new Failure(new NoSuchElementException("secret")));

    {
        // Runs after the field initializers and before the constructor body, so a session restored
        // there overwrites this Failure.
        accountToken.set(new Failure(new NoSuchElementException("accountToken")));
    }

    public CredentialsManager(TokenSettings tokenSettings, ClientSettings clientSettings, IndexedCallback nodeCallback, LoadCredentialsCoroutine load,
                              StoreCredentialsCoroutine store, IndexedCallback nameCallback, CoroutineScope scope) {
        this.tokenSettings = tokenSettings;
        this.clientConfig = clientSettings;
        this.nodeCallback = nodeCallback;
        this.load = load;
        this.store = store;
        this.nameCallback = nameCallback;
        this.scope = scope;
        // A session kept from before the app was restarted.
        android.content.SharedPreferences stored = load.preferences;
        // Restores only when both the user token and the device secret are stored. The secret is
        // kept as Base64 and decoded back to bytes.
        if (stored.contains("user_token") && stored.contains("device_secret")) {
            accountToken.set(new Success(new AccessTokenResponse(stored.getString("user_token", null))));
            deviceToken.set(new Success(new AccessTokenResponse(stored.getString("device_token", null))));
            secret.set(new Success(new Secret(java.util.Base64.getDecoder().decode(stored.getString("device_secret", null)))));
        }
    }

    /**
     * Logs the user in: the user's token (password grant), the device's token (client
     * credentials) and the device secret, decrypted with the password; each is kept here and in the
     * preferences (the secret's session copy under "device_secret"). A refused grant fails with
     * AuthenticationException, a password
     * that does not decrypt the secret with AEADBadTagException.
     */
    public final Outcome login(String username, String password) {
        try {
            // The user's token goes to the session as soon as it is read.
            credentials.SessionHolder session = token -> {
                this.accountToken.set(new Success(token));
                return token;
            };
            AccessTokenResponse userToken = (AccessTokenResponse) new androidx.lifecycle.SharedCallback(session, TOKEN_RESPONSE)
                    .invoke(requestToken(new FormBody.Builder().add("grant_type", "password").add("username", username).add("password", password)));
            // The device token uses the client_credentials grant; requestToken adds the same
            // client id, secret and scope to both forms.
            AccessTokenResponse deviceToken = (AccessTokenResponse) TOKEN_RESPONSE.map(requestToken(new FormBody.Builder().add("grant_type", "client_credentials")));
            byte[] secretBytes = DeviceSecrets.load(store.preferences, password);
            Secret secret = new Secret(secretBytes);
            // These are set only after both token requests and the secret load succeed. An
            // exception earlier leaves the device token and secret at their previous values.
            this.deviceToken.set(new Success(deviceToken));
            this.secret.set(new Success(secret));
            // commit writes synchronously, in the Base64 form the constructor decodes on the next
            // start.
            store.preferences.edit().putString("user_token", userToken.accessToken).putString("device_token", deviceToken.accessToken)
                    .putString("device_secret", java.util.Base64.getEncoder().encodeToString(secretBytes)).commit();
            return new Success(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            return new Failure(e);
        }
    }

    /**
     * Logs the user out: SharedCallback case 24 resets the session (the user's token here, the stored tokens
     * and the session's device secret), then the device's token and secret here are dropped and the
     * listener is told. The device configuration and its encrypted secret stay, for the next login.
     */
    public final void logout(functions.EventSink loggedOut) {
        // Inside the sink, the device token and secret are reset to MissingValueException failures
        // rather than the NoSuchElementException ones set at start. The listener fires after both
        // are reset.
        new androidx.lifecycle.SharedCallback(new credentials.CredentialStore(store.preferences), 24, (functions.EventSink) () -> {
            deviceToken.set(new Failure(new errors.MissingValueException("deviceToken")));
            secret.set(new Failure(new errors.MissingValueException("secret")));
            loggedOut.fire();
        }).invoke(session);
    }

    /**
     * A token endpoint's answer, read from its JSON.
     */
    public static final api.ValueMapper TOKEN_RESPONSE = body -> {
        try {
            return new AccessTokenResponse(new JSONObject((String) body).getString("access_token"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    };

    private String requestToken(FormBody.Builder form) throws IOException {
        // Appends the client credentials and scope to the grant fields the caller supplied, so
        // every token request carries them.
        form.add("client_id", clientConfig.clientId).add("client_secret", clientConfig.clientSecret).add("scope", tokenSettings.scope);
        Request request = new Request.Builder().url(tokenSettings.tokenEndpoint).post(form.build()).build();
        // The response is closed on leaving the block, so the body is read to a string inside it.
        try (Response response = HTTP.newCall(request).execute()) {
            // A 401 carries the endpoint's body text in AuthenticationException; any other non-2xx
            // code becomes an IOException naming the code.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new AuthenticationException(response.body().string());
            } else if (!response.isSuccessful()) {
                throw new IOException("Token endpoint answered " + response.code());
            }
            return response.body().string();
        }
    }

    /**
     * One client is shared by all instances, so its connection pool is reused across requests.
     */
    public static final OkHttpClient HTTP = new OkHttpClient();
}
