package androidx.appcompat.widget;

import android.widget.Toolbar;

/**
 * The main activity's views the server-state observer reads: its toolbar.
 */
public final class h4_2 {
    public final Toolbar e;

    public h4_2(Toolbar toolbar) {
        this.e = toolbar;
    }
}
