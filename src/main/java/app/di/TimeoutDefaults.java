package app.di;

import java.time.Duration;

/**
 * Default timeout values.
 */
public abstract class TimeoutDefaults {
	/**
	 * Session timeout (5 minutes).
	 */
	public static final Duration sessionTimeout = Duration.ofMinutes(5);

	/**
	 * Idle timeout (5 minutes).
	 */
	public static final Duration idleTimeout = Duration.ofMinutes(5);

	/**
	 * Ping timeout (5 minutes).
	 */
	public static final Duration pingTimeout = Duration.ofMinutes(5);

	/**
	 * Retry delay (15 seconds).
	 */
	public static final Duration retryDelay = Duration.ofSeconds(15);
}
