package app.text;

public final class WaitNode {
    /**
     * Shared node built without a recorded thread.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        // Records the creating thread through the shared ops instance.
        QueueState.LOCK_OPS.setThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread.
    public WaitNode(int unused) {
    }
}
