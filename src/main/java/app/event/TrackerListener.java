/*
 * Callbacks that tell a listener when a watched server becomes reachable or unreachable.
 */
package app.event;

/**
 * What the server tracker is told about the servers it watches.
 */
public interface TrackerListener {
    void reachable(String server);

    void unreachable(String server);
}
