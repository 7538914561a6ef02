/*
 * Assignment type with only a schedule.
 */
package schedules;

import java.util.UUID;

/**
 * Validates the backed-up data on its schedule.
 */
public final class ValidationAssignment extends Assignment {
    public ValidationAssignment(UUID schedule) {
        super(schedule);
    }
}
