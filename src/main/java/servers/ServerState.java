package servers;

/**
 * Whether a server answered its last ping, and when.
 */
public final class ServerState {
    public boolean reachable;
}
