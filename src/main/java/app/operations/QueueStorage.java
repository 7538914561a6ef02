package app.operations;

import app.backup.BacklogQueue;

/**
 * Where queued operations are kept.
 */
public final class QueueStorage {
    public final BacklogQueue backlog;

    public QueueStorage(BacklogQueue backlog) {
        this.backlog = backlog;
    }
}
