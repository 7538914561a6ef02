/*
 * Keeps jobs in the backlog's jobs queue. Both methods lock this object.
 */
package app.operations;

import app.backup.BacklogQueue;

import kotlinx.coroutines.Job;

/**
 * Where queued operations are kept.
 */
public final class QueueStorage {
    public final BacklogQueue backlog;

    public QueueStorage(BacklogQueue backlog) {
        this.backlog = backlog;
    }

    public final synchronized void add(Job job) {
        backlog.jobs.add(job);
    }

    /**
     * The oldest operation still to run, taken out of the backlog; null when there is none.
     */
    public final synchronized Job next() {
        Job job = backlog.jobs.poll();
        // Cancelled jobs are polled and discarded without starting, so stopping a queued operation
        // simply skips it.
        while (job != null && job.isCancelled()) {
            job = backlog.jobs.poll();
        }
        return job;
    }
}
