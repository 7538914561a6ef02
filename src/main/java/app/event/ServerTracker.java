/*
 * Receives reachability callbacks and hands each one to a TrackingHandler on the given looper as a
 * message with what 0. The handler keeps the per-server statuses and publishes them.
 */
package app.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.MapsKt;
import status.ServerStatusSource;

public final class ServerTracker implements ServerStatusSource, TrackerListener {
    public final MutableLiveData stateHolder;
    public final TrackingHandler handler;
    public final MutableLiveData states;

    public ServerTracker(Looper looper) {
        // Starts with an empty map so observers see no servers until the first event. stateHolder
        // and states point to this same LiveData.
        MutableLiveData holder = new MutableLiveData(MapsKt.emptyMap());
        this.stateHolder = holder;
        this.handler = new TrackingHandler(this, looper);
        this.states = holder;
    }

    @Override
    public void reachable(String server) {
        handler.sendMessage(handler.obtainMessage(0, new ServerReachableEvent(server)));
    }

    @Override
    public void unreachable(String server) {
        handler.sendMessage(handler.obtainMessage(0, new ServerUnreachableEvent(server)));
    }
}
