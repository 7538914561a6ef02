package app.operations;

/**
 * The queue of operations to run.
 */
public final class OperationQueue {
    public final QueueStorage storage;

    public OperationQueue(QueueStorage storage) {
        this.storage = storage;
    }
}
