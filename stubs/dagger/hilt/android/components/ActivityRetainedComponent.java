// Stand-in for dagger.hilt.android.components.ActivityRetainedComponent (hilt-android): the marker of the component kept across an activity's configuration changes.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
