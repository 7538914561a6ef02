/*
 * Builds the singleton component lazily, from an ApplicationContextModule that wraps this
 * application, and hands the same instance to every caller.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: holds the one singleton component the activities and fragments build theirs
 * from.
 */
public final class ClientApplication extends Application implements GeneratedComponentManager {
    public volatile SingletonComponentImpl component;

    @Override
    public final void onCreate() {
        // Runs before super.onCreate, so the component already exists for anything that asks for
        // it from there on.
        generatedComponent();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the instance lock; volatile makes a component written by one thread
        // visible to the unlocked check on another.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new SingletonComponentImpl(new ApplicationContextModule(this));
                }
            }
        }
        return component;
    }
}
