package app.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Handles the recovery tracker's events on its looper.
 */
public final class DispatchHandler extends Handler {
    public final EventDispatcher tracker;
    public final Context context;

    public DispatchHandler(EventDispatcher tracker, Context context, Looper looper) {
        super(looper);
        this.tracker = tracker;
        this.context = context;
    }
}
