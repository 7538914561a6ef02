package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The backup tracker: backup operations' events are handled on its looper.
 */
public final class BackupTracker {
    public final Handler handler;

    public BackupTracker(Looper looper) {
        this.handler = new Handler(looper);
    }

    // Hands the event to the handler so it is processed on its looper.
    public void dispatch(OperationEvent event) {
        Message message = handler.obtainMessage();
        message.obj = event;
        handler.sendMessage(message);
    }
}
