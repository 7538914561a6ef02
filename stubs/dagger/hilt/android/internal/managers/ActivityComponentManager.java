// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android): here only its entry point, which the activity-retained component implements.
package dagger.hilt.android.internal.managers;

public class ActivityComponentManager {
    public interface ActivityComponentBuilderEntryPoint {
    }
}
