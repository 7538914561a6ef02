/*
 * Runs queued jobs strictly one after another. submit stores a job and starts it if nothing is
 * running, and each job's completion starts the next stored job.
 */
package app.operations;

import kotlinx.coroutines.Job;

/**
 * The queue of operations to run: one at a time, in the order they were given.
 */
public final class OperationQueue {
    public final QueueStorage storage;
    private Job running;

    public OperationQueue(QueueStorage storage) {
        this.storage = storage;
    }

    /**
     * Queues the operation's job, not started yet; it starts once those before it have ended.
     */
    public final synchronized void submit(Job job) {
        // Attached before storing. The handler only acts if this job is the running one, so a
        // queued job that ends early does not disturb the job that is running.
        job.invokeOnCompletion(cause -> {
            finished(job);
            return kotlin.Unit.INSTANCE;
        });
        storage.add(job);
        startNext();
    }

    private synchronized void finished(Job job) {
        if (running == job) {
            running = null;
            startNext();
        }
    }

    /**
     * Only ever called under this object's lock, from submit or finished, so two jobs never start
     * at the same time.
     */
    private void startNext() {
        if (running == null) {
            running = storage.next();
            if (running != null) {
                running.start();
            }
        }
    }
}
