/*
 * Groups the token endpoint URL, the scope sent with each token request and the retry delay;
 * CredentialsManager.requestToken reads the first two.
 */
package app.security;

import java.time.Duration;

/**
 * Where user tokens are requested, for which scope, and how long to wait before retrying.
 */
public final class TokenSettings {
    public final String tokenEndpoint;
    public final String scope;
    public final Duration retryDelay;

    public TokenSettings(String tokenEndpoint, String scope, Duration retryDelay) {
        this.tokenEndpoint = tokenEndpoint;
        this.scope = scope;
        this.retryDelay = retryDelay;
    }
}
