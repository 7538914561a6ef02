/*
 * Message payload saying a named server could not be reached; TrackingHandler turns it into a down
 * status stamped with the handling time.
 */
package app.event;

public final class ServerUnreachableEvent {
    public final String server;

    public ServerUnreachableEvent(String server) {
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ServerUnreachableEvent) && runtime.Checks.areEqual(this.server, ((ServerUnreachableEvent) obj).server);
    }

    @Override
    public final int hashCode() {
        // Hash follows the server name alone, matching equals.
        return this.server.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("ServerUnreachable(server="), this.server, ")");
    }
}
