/*
 * Holds the main activity's toolbar for the server-state observer, which toggles a menu item on
 * it.
 */
package androidx.appcompat.widget;

import android.widget.Toolbar;

/**
 * The main activity's views the server-state observer reads: its toolbar.
 */
public final class MainActivityViews {
    public final Toolbar toolbar;

    public MainActivityViews(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
