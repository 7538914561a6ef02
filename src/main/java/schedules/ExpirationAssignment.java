/*
 * Assignment type with only a schedule.
 */
package schedules;

import java.util.UUID;

/**
 * Removes expired entries on its schedule.
 */
public final class ExpirationAssignment extends Assignment {
    public ExpirationAssignment(UUID schedule) {
        super(schedule);
    }
}
