package app.event;

import android.os.Looper;

import androidx.lifecycle.g0_2;

import collections.StateDefaults;
import status.ServerStatusSource;

public final class ServerTracker implements ServerStatusSource, TrackerListener {
    public final g0_2 stateHolder;
    public final TrackingHandler handler;
    public final g0_2 states;

    public ServerTracker(Looper looper) {
        g0_2 holder = new g0_2(StateDefaults.EMPTY_MAP);
        // Assigned before the handler exists, so handleMessage never sees it unset.
        this.stateHolder = holder;
        this.handler = new TrackingHandler(this, looper);
        // Both fields hold the same object the handler writes to.
        this.states = holder;
    }
}
