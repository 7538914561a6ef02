// Stand-in for androidx.navigation.fragment.FragmentKt (navigation-fragment-ktx): the findNavController extension, seen from Java.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class FragmentKt {
    private FragmentKt() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
