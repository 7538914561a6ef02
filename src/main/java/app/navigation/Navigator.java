/*
 * Holds the application context for the screens and reads back the definition UUID that a screen
 * was opened with.
 */
package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.UUID;

/**
 * Navigation helper of the screens, built on the application context.
 */
public final class Navigator {
    public final Context context;

    public Navigator(Context context) {
        this.context = context;
    }

    /**
     * The definition a screen was opened for, as ShowDefinitionDetails passes it.
     */
    public final UUID definition(Fragment fragment) {
        // Throws NullPointerException when the fragment has no arguments. A missing key yields
        // null.
        return (UUID) fragment.getArguments().getSerializable("definition");
    }
}
