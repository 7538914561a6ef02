/*
 * Posts a simple notification for a running operation.
 */
package helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Notifications of running operations.
 */
public final class Helpers {
    /**
     * Reusing the same id replaces the notification, and cancel with that id removes it; the
     * channel must exist for it to show.
     */
    public static void notifyOperation(NotificationManager manager, Context context, int id, String title, String channel) {
        manager.notify(id, new Notification.Builder(context, channel).setContentTitle(title).setSmallIcon(android.R.drawable.stat_sys_download).build());
    }
}
