package app.providers;

import android.content.Context;

import app.di.DatasetFactory;

/**
 * What a screen gets to reach the client's providers: the application context and the factory
 * that builds them.
 */
public final class ProviderContext {
    public final Context context;
    public final DatasetFactory factory;

    public ProviderContext(Context context, DatasetFactory factory) {
        this.context = context;
        this.factory = factory;
    }
}
