package app.navigation;

import android.content.Context;

/**
 * Navigation helper of the screens, built on the application context.
 */
public final class Navigator {
    public final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
