/*
 * Implements the Engine wait-queue operations with AtomicReferenceFieldUpdaters, with no locks.
 * The two setters write WaitNode fields with lazySet, and the three CAS methods compare-and-set
 * the waiter, marker and item fields of a QueueState. Each updater must target the matching field,
 * or its calls throw ClassCastException.
 */
package app.text;

import app.concurrent.Engine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CasQueueOps extends Engine {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater markerUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    /**
     * The constructor takes the thread updater first, which is not the order the fields are
     * declared in, so callers must pass the updaters in parameter order.
     */
    public CasQueueOps(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater markerUpdater, AtomicReferenceFieldUpdater itemUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.markerUpdater = markerUpdater;
        this.itemUpdater = itemUpdater;
    }

    @Override // app.concurrent.Engine
    public void setThread(WaitNode node, Thread thr) {
        // lazySet is an ordered store that is cheaper than a volatile write, and other threads may
        // observe the new value somewhat later.
        this.threadUpdater.lazySet(node, thr);
    }

    @Override // app.concurrent.Engine
    public void setNext(WaitNode node, WaitNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    // Each CAS retries only while the field still holds the expected value.
    @Override // app.concurrent.Engine
    public boolean casWaiter(QueueState state, WaitNode expect, WaitNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waiterUpdater;
            // The match is by reference identity (==), not equals, so an equal but distinct object
            // does not count as the expected value.
            if (updater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (updater.get(state) == expect);
        // False means another thread replaced the field first. For example, with expect A and the
        // field now B, the loop ends and the update is not applied.
        return false;
    }

    @Override // app.concurrent.Engine
    public boolean casMarker(QueueState state, Marker expect) {
        // The marker can only be cleared to Marker.EMPTY here, so this never installs an arbitrary
        // marker.
        Marker empty = Marker.EMPTY;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.markerUpdater;
            if (updater.compareAndSet(state, expect, empty)) {
                return true;
            }
        } while (updater.get(state) == expect);
        return false;
    }

    @Override // app.concurrent.Engine
    public boolean casItem(QueueState state, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.itemUpdater;
            if (updater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (updater.get(state) == expect);
        return false;
    }
}
