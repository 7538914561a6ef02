/*
 * Holds the three app-wide trackers in one object. The recovery tracker is typed as an
 * EventDispatcher, not as a tracker class.
 */
package app.event;

/**
 * The three app-wide trackers, as the screens and the client's providers see them.
 */
public final class TrackerSet {
    public final BackupTracker backupTracker;
    public final ServerTracker serverTracker;
    public final EventDispatcher recoveryTracker;

    public TrackerSet(BackupTracker backupTracker, ServerTracker serverTracker, EventDispatcher recoveryTracker) {
        this.backupTracker = backupTracker;
        this.serverTracker = serverTracker;
        this.recoveryTracker = recoveryTracker;
    }
}
