/*
 * Records whether a server answered and the instant that was observed, both fixed at construction.
 */
package status;

import java.time.Instant;

/**
 * Whether a server was reachable, and when that was seen.
 */
public final class ServerStatus {
    public final boolean reachable;
    public final Instant timestamp;

    public ServerStatus(boolean reachable, Instant timestamp) {
        this.reachable = reachable;
        this.timestamp = timestamp;
    }
}
