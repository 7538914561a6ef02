/*
 * Message payload saying a named server answered; ServerTracker wraps it in a handler message and
 * TrackingHandler turns it into an up status.
 */
package app.event;

public final class ServerReachableEvent {
    public final String server;

    public ServerReachableEvent(String server) {
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ServerReachableEvent) && runtime.Checks.areEqual(this.server, ((ServerReachableEvent) obj).server);
    }

    @Override
    public final int hashCode() {
        // Delegates to the server name, so events for the same server hash alike, matching equals.
        return this.server.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("ServerReachable(server="), this.server, ")");
    }
}
