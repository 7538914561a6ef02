// Stands for kotlinx-coroutines-android's HandlerContext as androidx/lifecycle/SharedCallback case 11 uses it: there its handler is private.
package handlers;

import android.os.Handler;

public abstract class HandlerDispatcher {
    /** The handler the dispatcher posts its runnables to. */
    public Handler handler;
}
