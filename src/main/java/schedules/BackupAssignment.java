/*
 * Backup assignment naming a definition and extra files.
 */
package schedules;

import java.util.UUID;

import defaults.Defaults;

/**
 * Backs up a definition on its schedule.
 */
public final class BackupAssignment extends Assignment {
    /**
     * The definition to back up.
     */
    public final UUID definition;
    /**
     * The extra files to include.
     */
    public final Defaults entities;

    public BackupAssignment(UUID schedule, UUID definition, Defaults entities) {
        super(schedule);
        this.definition = definition;
        this.entities = entities;
    }
}
