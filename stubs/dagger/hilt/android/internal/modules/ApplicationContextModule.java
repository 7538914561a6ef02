// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule (hilt-android): holds the application's context for the singleton component.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule {
    private final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    Context provideContext() {
        return applicationContext;
    }
}
