/*
 * Holds a DefaultTrackers so that calls on running operations can reach their trackers.
 */
package app.operations;

import app.event.DefaultTrackers;

/**
 * Reaches the trackers of running operations.
 */
public final class OperationsController {
    public final DefaultTrackers trackers;

    public OperationsController(DefaultTrackers trackers) {
        this.trackers = trackers;
    }
}
