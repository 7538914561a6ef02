// Stands for the listener entry of androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures); EMPTY marks a future whose listeners have run.
package app.text;

public final class Marker {
    public static final Marker EMPTY = new Marker();
}
