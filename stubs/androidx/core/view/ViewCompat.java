// Stand-in for androidx.core.view.ViewCompat (core): static view helpers on android.view.View.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    /** Property animators made for views; none are made here. */
    public static WeakHashMap<View, Object> sViewPropertyAnimatorMap = null;

    public static float getZ(View view) {
        return view.getZ();
    }
}
