package app.notifications;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SharedCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Combines two sources: with [a] and [b], a pair of the latest values is emitted whenever one of them
 * changes and the other one already has a non-`null` value.
 */
public final class PairedLiveData extends MediatorLiveData {

    public final int kind;
    public Object firstValue;
    public Object secondValue;

    public PairedLiveData(LiveData a, LiveData b) {
        super();
        // kind 0 marks the two-source form; CombineObserver reads it but acts the same for any
        // value.
        this.kind = 0;
        // Observer 0 fills firstValue from a, observer 1 fills secondValue from b.
        CombineObserver firstObserver = new CombineObserver(this, 0);
        this.addSource(a, firstObserver::invoke);
        CombineObserver secondObserver = new CombineObserver(this, 1);
        this.addSource(b, secondObserver::invoke);
    }

    public PairedLiveData(MutableLiveData source, Function1 handler) {
        super();
        // This form goes through the handler; this constructor never sets firstValue or
        // secondValue.
        this.kind = 1;
        SharedCallback callback = new SharedCallback(this, 25, handler);
        this.addSource(source, callback::invoke);
    }
}
