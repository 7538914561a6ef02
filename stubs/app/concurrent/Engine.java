// Stands for the atomic helper of androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures): the writes and compare-and-sets on a future's fields.
package app.concurrent;

import app.text.Marker;
import app.text.QueueState;
import app.text.WaitNode;

public abstract class Engine {
    public Engine(int unused) {
    }

    public abstract void setThread(WaitNode node, Thread thread);

    public abstract void setNext(WaitNode node, WaitNode next);

    public abstract boolean casWaiter(QueueState state, WaitNode expect, WaitNode update);

    public abstract boolean casMarker(QueueState state, Marker expect);

    public abstract boolean casItem(QueueState state, Object expect, Object update);
}
