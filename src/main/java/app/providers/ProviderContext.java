/*
 * Gives screens the client's providers and this device's id. Both come from the state the factory
 * builds from the default shared preferences. It also runs calls in the client's coroutine scope
 * and hands the results back on the main thread.
 */
package app.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.UUID;

import app.client.ProviderCollection;
import app.common.CachedState;
import app.config.DeviceConfig;
import app.di.DatasetFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /**
     * The client built from the stored configuration, with that configuration.
     */
    public final CachedState state() {
        // Each call asks the factory again with the default preferences.
        return factory.getOrCreate(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public final ProviderCollection providers() {
        return (ProviderCollection) state().value;
    }

    /**
     * This device's id, from the stored configuration.
     */
    public final UUID device() {
        // The config is the Triple of auth, server and device configs. The device config's id must
        // be a valid UUID string, or fromString throws.
        return UUID.fromString(((DeviceConfig) ((kotlin.Triple) state().config).getThird()).id);
    }

    /**
     * Runs the call in the client's scope, off the main thread, and hands its outcome to the
     * callback on the main thread.
     */
    public final void call(Function0 call, Function1 callback) {
        // The providers are looked up before the launch, on the caller's thread.
        ProviderCollection providers = providers();
        kotlinx.coroutines.BuildersKt.launch(providers.credentials.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The call runs inside the coroutine. If it throws, the post below is never reached
            // and the callback is never invoked.
            Object outcome = call.invoke();
            // The outcome is posted to the main looper, so the callback runs on the main thread
            // after the work already queued there.
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(outcome));
            return kotlin.Unit.INSTANCE;
        });
    }
}
