/*
 * Describes a notification channel by id, importance, optional light colour and vibration flag,
 * and turns it into an Android NotificationChannel on demand. Two shared instances exist for the
 * foreground-service and scheduling channels, differing in importance, low versus high. The only
 * constructor leaves lightColor null and vibration off, so channels built from it have lights and
 * vibration disabled. equals, hashCode and toString all use the same four fields.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.activity.Outlined;

import runtime.Checks;

/**
 * Configuration for a notification channel.
 */
public final class NotificationChannelConfig {

    public static final NotificationChannelConfig FOREGROUND_SERVICE_CHANNEL
            = new NotificationChannelConfig(
            "stasis.client_android.scheduling.notification_channel_foreground_service", NotificationManager.IMPORTANCE_LOW);

    public static final NotificationChannelConfig SCHEDULING_CHANNEL
            = new NotificationChannelConfig(
            "stasis.client_android.scheduling.notification_channel_scheduling", NotificationManager.IMPORTANCE_HIGH);

    public final String id;
    public final int importance;
    public final Integer lightColor;
    public final boolean vibrationEnabled;

    public NotificationChannelConfig(String id, int importance) {
        this.id = id;
        this.importance = importance;
        lightColor = null;
        vibrationEnabled = false;
    }

    /** Creates an Android notification channel with the given label. */
    public final NotificationChannel toAndroidChannel(String label) {

        // The label is only the user-visible name; the id from this config is what identifies the
        // channel to the system.
        NotificationChannel createdChannel = new NotificationChannel(id, label, importance);
        Integer lightColor = this.lightColor;

        // Lights are enabled exactly when a colour is set; with no colour, 0 is passed as the
        // colour.
        createdChannel.enableLights(lightColor != null);
        createdChannel.setLightColor(lightColor != null ? lightColor.intValue() : 0);
        createdChannel.enableVibration(vibrationEnabled);

        return createdChannel;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof NotificationChannelConfig)) return false;

        NotificationChannelConfig other = (NotificationChannelConfig) o;

        if (!Checks.areEqual(id, other.id)) return false;
        if (importance != other.importance) return false;
        if (!Checks.areEqual(lightColor, other.lightColor)) return false;

        return vibrationEnabled == other.vibrationEnabled;
    }

    @Override
    public final int hashCode() {

        // Built from the fields compared in equals, so equal configs give equal hashes.
        int result = id.hashCode() * 31;

        result = Outlined.addIntHash(importance, result, 31);
        result = (result + (lightColor == null ? 0 : lightColor.hashCode())) * 31;

        return result + (vibrationEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Channel("
                + "id=" + id + ", importance=" + importance + ", "
                + "light=" + lightColor + ", "
                + "vibrationEnabled=" + vibrationEnabled
                + ')';
    }
}
