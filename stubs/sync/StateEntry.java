package sync;

import java.time.Instant;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind's case 13 names; no job reaches it.
 */
public interface StateEntry {
    Instant getTimestamp();
}
