/*
 * Immutable recovery settings, with a copy helper that replaces chosen fields.
 */
package common;

import java.util.UUID;

/**
 * What a recovery runs on: the definition, the entry (null the latest, a UUID that entry, an
 * Instant the latest until then), the path query, and the destination directory (null: the files'
 * own paths).
 */
public final class RecoveryConfig {
    /**
     * Dataset definition the recovery reads from.
     */
    public final UUID definition;
    public final Object entry;
    public final Object query;
    public final String destination;

    public RecoveryConfig(UUID definition, Object entry, Object query, String destination) {
        this.definition = definition;
        this.entry = entry;
        this.query = query;
        this.destination = destination;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the current one instead (1 definition,
     * 2 entry, 4 query); the destination is kept.
     */
    public static RecoveryConfig copyDefault(RecoveryConfig config, UUID definition, Object entry, Object query, int mask) {
        // Example: mask 5 (1 and 4) keeps the current definition and query and takes the given
        // entry; mask 0 takes all three given values.
        return new RecoveryConfig((mask & 1) != 0 ? config.definition : definition, (mask & 2) != 0 ? config.entry : entry, (mask & 4) != 0 ? config.query : query, config.destination);
    }
}
