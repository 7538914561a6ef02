// Stand-in for androidx.recyclerview.widget.GapWorker (recyclerview): the prefetch task that its comparator orders.
package androidx.recyclerview.widget;

public final class GapWorker {
    public static class Task {
        public boolean immediate;
        public int viewVelocity;
        public int distanceToItem;
        public RecyclerView view;
    }
}
