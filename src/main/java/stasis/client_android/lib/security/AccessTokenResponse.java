/*
 * Holds the access token from a token endpoint response, fixed at construction.
 */
package stasis.client_android.lib.security;

/**
 * A token endpoint's answer.
 */
public final class AccessTokenResponse {
    public final String accessToken;

    public AccessTokenResponse(String accessToken) {
        this.accessToken = accessToken;
    }
}
