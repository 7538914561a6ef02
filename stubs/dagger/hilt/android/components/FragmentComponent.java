// Stand-in for dagger.hilt.android.components.FragmentComponent (hilt-android): the marker of a fragment's component.
package dagger.hilt.android.components;

public interface FragmentComponent {
}
