/*
 * A javax.inject Provider whose get chooses what to build by the id fixed at construction. It
 * holds the singleton and activity-retained components it was given.
 */
package app.inject;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The activity-retained component's provider switch; id 0 gives the retained lifecycle.
 */
public final class ComponentProvider implements javax.inject.Provider {
    public final SingletonComponentImpl singletonC;
    public final int id;
    public final ActivityComponentImpl activityRetainedC;

    public ComponentProvider(SingletonComponentImpl singletonC, int id, ActivityComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.id = id;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Returns a new instance on every call, so a caller that needs one shared
                // lifecycle must keep the first one it gets.
                return new RetainedLifecycleImpl();
            default:
                // An id with no case here is a wiring error and fails immediately.
                throw new AssertionError(id);
        }
    }
}
