package app.notifications;

import androidx.fragment.app.i_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

/**
 * Combines two sources: with [a] and [b], a pair of the latest values is emitted whenever one of them
 * changes and the other one already has a non-`null` value.
 */
public final class PairedLiveData extends e0_2 {

    public final int kind;
    public Object firstValue;
    public Object secondValue;

    public PairedLiveData(c0_2 a, c0_2 b) {
        super();
        // kind 0 marks the two-source form; CombineObserver reads it but acts the same for any
        // value.
        this.kind = 0;
        // Observer 0 fills firstValue from a, observer 1 fills secondValue from b.
        CombineObserver firstObserver = new CombineObserver(this, 0);
        this.l(a, new b1_2(21, firstObserver));
        CombineObserver secondObserver = new CombineObserver(this, 1);
        this.l(b, new b1_2(21, secondObserver));
    }

    public PairedLiveData(g0_2 source, i_2 handler) {
        super();
        // This form goes through the handler; this constructor never sets firstValue or
        // secondValue.
        this.kind = 1;
        a1_2 callback = new a1_2(this, 25, handler);
        this.l(source, new b1_2(21, callback));
    }
}
