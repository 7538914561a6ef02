/*
 * Base of the schedule assignments, holding the schedule id.
 */
package schedules;

import java.util.UUID;

/**
 * What a schedule runs: a backup, an expiration, a validation or a key rotation.
 */
public abstract class Assignment {
    /**
     * The schedule this assignment runs on.
     */
    public final UUID schedule;

    public Assignment(UUID schedule) {
        this.schedule = schedule;
    }
}
