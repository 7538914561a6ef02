package app.event;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.time.Duration;

import publish.Publisher;
import kotlin.collections.MapsKt;
import runtime.Checks;

public final class EventDispatcher implements Dispatcher, Publisher {
    public static final Duration retentionPeriod;
    public static final Duration timeout;

    /**
     * Field initializers run before the constructor body, so this holder exists when state is
     * assigned from it; both fields name one object.
     */
    public final androidx.lifecycle.MutableLiveData stateHolder = new androidx.lifecycle.MutableLiveData(MapsKt.emptyMap());

    public final DispatchHandler handler;
    // The path each recovery last wrote.
    public final stores.DefaultStateStore paths = new stores.DefaultStateStore();
    public final androidx.lifecycle.MutableLiveData state;

    static {
        // Retention is 30 days and timeout is 30 seconds; both are fixed when the class loads.
        Duration retention = Duration.ofDays(30L);
        Checks.checkExpressionNotNull("ofDays(...)", retention);
        retentionPeriod = retention;
        Duration timeoutDuration = Duration.ofSeconds(30L);
        Checks.checkExpressionNotNull("ofSeconds(...)", timeoutDuration);
        timeout = timeoutDuration;
    }

    public EventDispatcher(Context context,
                           Looper  looper) {
        handler = new DispatchHandler(this, context, looper);
        state   = stateHolder;
        // The saved states, until the first event.
        state.postValue(handler.snapshot());
    }

    // Hands the event to the handler so it is processed on its looper.
    public void dispatch(EntityEvent event) {
        // obtainMessage draws from the platform pool. After sendMessage the message belongs to the
        // handler and must not be reused.
        Message message = handler.obtainMessage();
        message.obj = event;
        handler.sendMessage(message);
    }

    // An operation event (an entity collected, the end of an operation), which is no EntityEvent, goes the same way.
    public void dispatch(OperationEvent event) {
        Message message = handler.obtainMessage();
        message.obj = event;
        handler.sendMessage(message);
    }
}
