/*
 * Notification channel id constants.
 */
package reactive;

/**
 * The notification channels' ids.
 */
public final class Channels {
    /**
     * Must match the channel that notifications are posted to.
     */
    public static final String OPERATIONS = "operations";
}
