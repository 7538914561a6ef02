/*
 * Keeps a value together with the configuration it was built from. refresh reloads the
 * configuration and calls create only when the configuration has changed, and otherwise returns
 * the same instance.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A value built from a configuration, kept for as long as the configuration stays the same.
 */
public class CachedState {
    public final Object config;
    public final Object value;

    public CachedState(Object config, Object value) {
        this.config = config;
        this.value = value;
    }

    /**
     * Loads the current configuration: none gives the empty state, the same one keeps this state,
     * any other builds a new value from it.
     */
    public final CachedState refresh(Function0 load, Function1 create) {
        Object latest = load.invoke();
        // Example: with config A stored, if load gives an equal A, this same state comes back and
        // create is not called. If load gives B, create(B) runs once. An EmptyState's null config
        // never equals a loaded one, so the first configuration always builds a value.
        if (latest == null) {
            return this instanceof EmptyState ? this : new EmptyState();
        } else if (latest.equals(config)) {
            return this;
        } else {
            return new CachedState(latest, create.invoke(latest));
        }
    }
}
