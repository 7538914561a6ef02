/*
 * Value object for the client's token request settings. equals and hashCode cover all five fields,
 * so a change to any of them, the client secret included, makes a different config.
 */
package app.config;

import java.util.Objects;

/**
 * Where and as whom the client gets its tokens.
 */
public final class AuthConfig {
    public final String tokenEndpoint;
    public final String scope;
    public final String clientId;
    public final String clientSecret;
    public final String audience;

    public AuthConfig(String tokenEndpoint, String scope, String clientId, String clientSecret, String audience) {
        this.tokenEndpoint = tokenEndpoint;
        this.scope = scope;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.audience = audience;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AuthConfig)) {
            return false;
        }
        AuthConfig that = (AuthConfig) other;
        // Objects.equals makes each comparison null-safe, so two configs that both have a null
        // scope are equal on that field.
        return Objects.equals(tokenEndpoint, that.tokenEndpoint) && Objects.equals(scope, that.scope) && Objects.equals(clientId, that.clientId) && Objects.equals(clientSecret, that.clientSecret) && Objects.equals(audience, that.audience);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tokenEndpoint, scope, clientId, clientSecret, audience);
    }
}
