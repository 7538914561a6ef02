/*
 * Carries, in final fields set once by its constructor, what a credentials store works with: two
 * UUIDs, a name, the SharedPreferences and a Continuation.
 */
package app.di;

import java.util.UUID;
import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;

/**
 * Stores this device's credentials in the preferences.
 */
public final class StoreCredentialsCoroutine {
    public final UUID device;
    public final String name;
    public final UUID node;
    public final SharedPreferences preferences;
    public final Continuation completion;

    public StoreCredentialsCoroutine(UUID device, String name, UUID node, SharedPreferences preferences, Continuation completion) {
        this.device = device;
        this.name = name;
        this.node = node;
        this.preferences = preferences;
        this.completion = completion;
    }
}
