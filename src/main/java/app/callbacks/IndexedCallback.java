/*
 * Immutable holder of one callback's captured values and the index that picks its body. Every
 * field is set once by the constructor and read directly.
 */
package app.callbacks;

import android.content.SharedPreferences;

/**
 * Callbacks merged into one class, the body chosen by index; each captures the device's ids and
 * the preferences the credentials are kept in.
 */
public final class IndexedCallback {
    public final Object first;
    public final Object second;
    public final SharedPreferences preferences;
    public final int index;

    public IndexedCallback(Object first, Object second, SharedPreferences preferences, int index) {
        this.first = first;
        this.second = second;
        this.preferences = preferences;
        this.index = index;
    }
}
