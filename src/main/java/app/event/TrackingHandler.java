package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.time.Instant;
import java.util.Map;

import collections.Maps;
import collections.StateDefaults;
import status.ServerStatus;
import tuples.KeyValue;

public final class TrackingHandler extends Handler {
    public final ServerTracker tracker;
    // Latest reachability status per server
    public Map serverStates = StateDefaults.EMPTY_MAP;

    public TrackingHandler(ServerTracker serverTracker, Looper looper) {
        super(looper);
        this.tracker = serverTracker;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Map map;
        KeyValue entry;
        util.Checks.checkNotNullParameter("msg", message);
        Log.v("DefaultServerTracker", "Received tracking event [" + message.obj + "]");
        Object obj = message.obj;
        if (obj instanceof ServerReachableEvent) {
            map = this.serverStates;
            String str = ((ServerReachableEvent) obj).server;
            // The timestamp marks when the event was handled, not when it was posted.
            Instant now = Instant.now();
            util.Checks.checkNotNullExpressionValue("now(...)", now);
            entry = new KeyValue(str, new ServerStatus(true, now));
        } else if (obj instanceof ServerUnreachableEvent) {
            map = this.serverStates;
            String str2 = ((ServerUnreachableEvent) obj).server;
            Instant now2 = Instant.now();
            util.Checks.checkNotNullExpressionValue("now(...)", now2);
            entry = new KeyValue(str2, new ServerStatus(false, now2));
        } else {
            // Only the two server events are accepted; anything else throws out of handleMessage
            // on the looper thread.
            throw new IllegalArgumentException("Unexpected message encountered: [" + obj + "]");
        }
        Map updated = Maps.plus(map, entry);
        // Stored before publishing, so the next message builds on the same map listeners received.
        this.serverStates = updated;
        this.tracker.stateHolder.h(updated);
    }
}
