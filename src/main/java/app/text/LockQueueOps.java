/*
 * Lock-based counterpart of CasQueueOps. The setters write WaitNode fields directly, and each CAS
 * method checks and replaces one QueueState field while holding that state's monitor.
 */
package app.text;

import app.concurrent.Engine;

public final class LockQueueOps extends Engine {
    public LockQueueOps() {
        super(0);
    }

    @Override // app.concurrent.Engine
    public void setThread(WaitNode node, Thread thr) {
        node.thread = thr;
    }

    @Override // app.concurrent.Engine
    public void setNext(WaitNode node, WaitNode next) {
        node.next = next;
    }

    @Override // app.concurrent.Engine
    public boolean casWaiter(QueueState state, WaitNode expect, WaitNode update) {
        // Holding the state's monitor makes the check and the write atomic with respect to other
        // calls on the same state. A mismatch returns false at once, with no retry loop.
        synchronized (state) {
            if (state.waiter != expect) {
                return false;
            }
            state.waiter = update;
            return true;
        }
    }

    @Override // app.concurrent.Engine
    public boolean casMarker(QueueState state, Marker expect) {
        // As in the updater version, a successful swap always stores Marker.EMPTY.
        Marker empty = Marker.EMPTY;
        synchronized (state) {
            if (state.marker != expect) {
                return false;
            }
            state.marker = empty;
            return true;
        }
    }

    @Override // app.concurrent.Engine
    public boolean casItem(QueueState state, Object expect, Object update) {
        synchronized (state) {
            if (state.item != expect) {
                return false;
            }
            state.item = update;
            return true;
        }
    }
}
