/*
 * Holds one token string, set once by the constructor.
 */
package app.security;

/**
 * A bearer token for the server's requests.
 */
public final class TokenCredentials {
    public final String token;

    public TokenCredentials(String token) {
        this.token = token;
    }
}
