/*
 * Collects the fragment, then builds the fragment-level component from the singleton and activity
 * components it was made with. fragment returns the builder so that calls can chain.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment from the singleton and activity components.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonC;
    public final FragmentComponentImpl activityC;
    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonC, FragmentComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityC = activityC;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // fragment must be called before build. Only the two components reach what is built; the
        // fragment itself is not passed on.
        runtime.Checks.checkNotNull("fragment", fragment);
        return new ActivityViewModelImpl(singletonC, activityC);
    }
}
