/*
 * Assignment type with only a schedule.
 */
package schedules;

import java.util.UUID;

/**
 * Rotates the keys on its schedule.
 */
public final class KeyRotationAssignment extends Assignment {
    public KeyRotationAssignment(UUID schedule) {
        super(schedule);
    }
}
