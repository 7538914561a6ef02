/*
 * Holds the cached core client and the server API client together; both are public and fixed at
 * construction.
 */
package app.api;

/**
 * The two clients backup and recovery work with.
 */
public final class ClientPair {
    public final CachedApiClient core;
    public final ServerApiClient api;

    public ClientPair(CachedApiClient core, ServerApiClient api) {
        this.core = core;
        this.api = api;
    }
}
