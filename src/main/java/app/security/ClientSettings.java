/*
 * Holds the client id, secret and audience, and runs an action on them only when a client id is
 * set.
 */
package app.security;

/**
 * This device's client credentials and the audience its tokens are for.
 */
public final class ClientSettings {
    public final String clientId;
    public final String clientSecret;
    public final String audience;

    public ClientSettings(String clientId, String clientSecret, String audience) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.audience = audience;
    }

    /**
     * The action's result with these settings, or null while the client has none.
     */
    public final Object ifPresent(kotlin.jvm.functions.Function1 action) {
        // A null client id alone counts as absent; the secret and audience are not checked.
        return clientId == null ? null : action.invoke(this);
    }
}
