/*
 * Holds one shared three-minute Duration, TIMEOUT, created once when the class is initialized.
 */
package app.timing;

import java.time.Duration;

import runtime.Checks;

public abstract class Timeouts {
    public static final Duration TIMEOUT;

    static {
        Duration ofMinutes = Duration.ofMinutes(3L);
        Checks.checkNotNullExpressionValue("ofMinutes(...)", ofMinutes);
        TIMEOUT = ofMinutes;
    }
}
