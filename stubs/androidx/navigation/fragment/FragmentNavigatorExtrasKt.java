// Stand-in for androidx.navigation.fragment.FragmentNavigatorExtrasKt (navigation-fragment-ktx): builds FragmentNavigator.Extras from shared-element pairs.
package androidx.navigation.fragment;

import android.view.View;

import kotlin.Pair;

public final class FragmentNavigatorExtrasKt {
    private FragmentNavigatorExtrasKt() {
    }

    @SafeVarargs
    public static FragmentNavigator.Extras FragmentNavigatorExtras(Pair<? extends View, String>... sharedElements) {
        // Drops the pairs the library would keep.
        return new FragmentNavigator.Extras();
    }
}
