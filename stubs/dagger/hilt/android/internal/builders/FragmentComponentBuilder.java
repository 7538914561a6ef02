// Stand-in for dagger.hilt.android.internal.builders.FragmentComponentBuilder (hilt-android): builds the component of one fragment.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
