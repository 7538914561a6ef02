/*
 * Runs tracking events on its looper thread. Each reachable or unreachable event becomes a
 * timestamped status that is merged into a per-server map, and the new map is posted through the
 * tracker's LiveData.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.time.Instant;
import java.util.Map;

import kotlin.collections.MapsKt;
import status.ServerStatus;
import kotlin.Pair;

public final class TrackingHandler extends Handler {
    public final ServerTracker tracker;
    // Latest reachability status per server
    public Map serverStates = MapsKt.emptyMap();

    public TrackingHandler(ServerTracker serverTracker, Looper looper) {
        super(looper);
        this.tracker = serverTracker;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Pair entry;
        runtime.Checks.checkNotNullParameter("msg", message);
        Log.v("DefaultServerTracker", "Received tracking event [" + message.obj + "]");
        Object obj = message.obj;
        if (obj instanceof ServerReachableEvent) {
            String server = ((ServerReachableEvent) obj).server;
            // The time is taken when the message is handled, not when the callback fired.
            Instant now = Instant.now();
            runtime.Checks.checkNotNullExpressionValue("now(...)", now);
            entry = new Pair(server, new ServerStatus(true, now));
        } else if (obj instanceof ServerUnreachableEvent) {
            String server = ((ServerUnreachableEvent) obj).server;
            Instant now = Instant.now();
            runtime.Checks.checkNotNullExpressionValue("now(...)", now);
            entry = new Pair(server, new ServerStatus(false, now));
        } else {
            // Any other payload, including a null obj, ends in this exception.
            throw new IllegalArgumentException("Unexpected message encountered: [" + obj + "]");
        }
        // plus returns a new map and replaces any earlier status for the same server: {a: up} plus
        // (b, down) gives {a: up, b: down}, and a later (b, up) overwrites b.
        Map updated = MapsKt.plus(this.serverStates, entry);
        this.serverStates = updated;
        // postValue hands the snapshot to LiveData, which delivers it to observers on the main
        // thread.
        this.tracker.stateHolder.postValue(updated);
    }
}
