// Stands for androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures): the fields of a future that its atomic helper updates.
package app.text;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.concurrent.Engine;

public class QueueState {
    /** The field-updater helper, or the lock-based one where updaters cannot be made. */
    public static final Engine LOCK_OPS;

    static {
        Engine ops;
        try {
            ops = new CasQueueOps(
                    AtomicReferenceFieldUpdater.newUpdater(WaitNode.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(WaitNode.class, WaitNode.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, WaitNode.class, "waiter"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, Marker.class, "marker"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, Object.class, "item"));
        } catch (Throwable e) {
            ops = new LockQueueOps();
        }
        LOCK_OPS = ops;
    }

    public volatile WaitNode waiter;
    public volatile Marker marker;
    public volatile Object item;
}
