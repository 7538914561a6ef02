// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (hilt-android): the lifecycle of an activity-retained component.
package dagger.hilt.android.internal.lifecycle;

public final class RetainedLifecycleImpl {
}
