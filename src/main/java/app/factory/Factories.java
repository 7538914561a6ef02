/*
 * Builds the app-wide trackers. Each one gets the looper of its own newly started HandlerThread,
 * so its events are handled off the main thread and apart from the other trackers. The backup
 * tracker also gets the app's private files directory.
 */
package app.factory;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import app.event.BackupTracker;
import app.event.DefaultTrackers;
import app.event.EventDispatcher;
import app.event.ServerTracker;

/**
 * Builds the app-wide trackers, each handling its events on a thread of its own.
 */
public abstract class Factories {
    public static DefaultTrackers create(Context context) {
        return new DefaultTrackers(
                new BackupTracker(looper("BackupTracker"), context.getFilesDir().toPath()),
                new EventDispatcher(context, looper("RecoveryTracker")),
                new ServerTracker(looper("ServerTracker")));
    }

    /**
     * The thread must be started first, because getLooper returns null for a thread that is not
     * alive. Nothing here ever quits the thread.
     */
    private static Looper looper(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }
}
