package stasis.client_android.scheduling;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Runs the assignments when their schedules come due.
 */
public final class SchedulerService extends Service {
    public Handler handler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
