// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (hilt-android): here only its two entry points, which the components implement.
package dagger.hilt.android.internal.managers;

public class ActivityRetainedComponentManager {
    public interface ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface ActivityRetainedLifecycleEntryPoint {
    }
}
