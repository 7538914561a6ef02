/*
 * Bundles the backup tracker, the event dispatcher exposed as recovery and the server tracker into
 * one immutable value with field-wise equality, hashing and a readable string form.
 */
package app.event;

public final class DefaultTrackers {
    public final BackupTracker backup;
    public final EventDispatcher recovery;
    public final ServerTracker server;

    public DefaultTrackers(BackupTracker backupTracker, EventDispatcher eventDispatcher, ServerTracker serverTracker) {
        this.backup = backupTracker;
        this.recovery = eventDispatcher;
        this.server = serverTracker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultTrackers)) {
            return false;
        }
        DefaultTrackers defaultTrackers = (DefaultTrackers) obj;
        // Two bundles are equal only when all three fields compare equal through
        // runtime.Checks.areEqual.
        return runtime.Checks.areEqual(this.backup, defaultTrackers.backup) && runtime.Checks.areEqual(this.recovery, defaultTrackers.recovery) && runtime.Checks.areEqual(this.server, defaultTrackers.server);
    }

    @Override
    public final int hashCode() {
        // Expands to backup*961 + recovery*31 + server, so swapping two trackers changes the hash.
        return this.server.hashCode() + ((this.recovery.hashCode() + (this.backup.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DefaultTrackers(backup=" + this.backup + ", recovery=" + this.recovery + ", server=" + this.server + ")";
    }
}
