/*
 * Pairs the two notification channel configs used for scheduling, one for the foreground service
 * and one for scheduling notifications, with DEFAULT built from NotificationChannelConfig's shared
 * instances.
 */
package app.notifications;

import runtime.Checks;

/**
 * Notification channel configurations used for scheduling.
 */
public final class SchedulingNotificationConfig {

    public static final SchedulingNotificationConfig DEFAULT
            = new SchedulingNotificationConfig(
            NotificationChannelConfig.FOREGROUND_SERVICE_CHANNEL,
            NotificationChannelConfig.SCHEDULING_CHANNEL);

    public final NotificationChannelConfig foregroundServiceChannel;
    public final NotificationChannelConfig schedulingChannel;

    public SchedulingNotificationConfig(
            NotificationChannelConfig foregroundServiceChannel,
            NotificationChannelConfig schedulingChannel
    ) {
        // Null channels are rejected here, which is why equals and hashCode below use both fields
        // without null guards.
        Checks.requireNotNull("foregroundServiceChannel", foregroundServiceChannel);
        Checks.requireNotNull("schedulingChannel", schedulingChannel);

        this.foregroundServiceChannel = foregroundServiceChannel;
        this.schedulingChannel = schedulingChannel;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof SchedulingNotificationConfig)) return false;

        SchedulingNotificationConfig other = (SchedulingNotificationConfig) o;

        if (!Checks.areEqual(foregroundServiceChannel, other.foregroundServiceChannel)) return false;

        return Checks.areEqual(schedulingChannel, other.schedulingChannel);
    }

    @Override
    public final int hashCode() {

        int result = foregroundServiceChannel.hashCode();

        // The two channel hashes combine as first times 31 plus second, so swapping the channels
        // generally changes the hash: hashes 2 and 5 give 67, while reversed they give 157.
        result = result * 31 + schedulingChannel.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "Config("
                + "foregroundServiceChannel=" + foregroundServiceChannel + ", "
                + "schedulingChannel=" + schedulingChannel
                + ')';
    }
}
