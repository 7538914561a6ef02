package app.backup;

/**
 * The operations waiting to run.
 */
public final class BacklogQueue {
}
