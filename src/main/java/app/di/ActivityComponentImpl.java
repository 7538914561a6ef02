package app.di;

import app.inject.ComponentProvider;

public final class ActivityComponentImpl implements k4.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, o4.a_2 {

    public final SingletonComponentImpl singletonC;
    public final ActivityComponentImpl self = this;
    public q4.a_2 provider;

    public ActivityComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        // Created once per component; the ComponentProvider keeps references to both the singleton
        // component and this component.
        this.provider = p4.a_2.a(new ComponentProvider(singletonC, 0, this));
    }
}
