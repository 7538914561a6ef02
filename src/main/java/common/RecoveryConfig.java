package common;

import java.util.UUID;

/**
 * What a recovery runs on: the definition, the entry or time, and the query.
 */
public final class RecoveryConfig {
    public final UUID definition;
    public final Object entry;
    public final Object query;

    public RecoveryConfig(UUID definition, Object entry, Object query) {
        this.definition = definition;
        this.entry = entry;
        this.query = query;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the current one instead (1 definition,
     * 2 entry, 4 query).
     */
    public static RecoveryConfig copyDefault(RecoveryConfig config, UUID definition, Object entry, Object query, int mask) {
        return new RecoveryConfig((mask & 1) != 0 ? config.definition : definition, (mask & 2) != 0 ? config.entry : entry, (mask & 4) != 0 ? config.query : query);
    }
}
