// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix (hilt-android): whether a Hilt fragment keeps its context once detached; no app setting turns the fix off.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    public interface FragmentGetContextFixEntryPoint {
    }

    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        // Fixed false; Hilt reads an app-set flag.
        return false;
    }
}
