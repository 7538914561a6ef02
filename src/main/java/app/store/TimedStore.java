/*
 * Wraps another store together with an expiration duration and a coroutine scope for expiry,
 * holding all three as final fields.
 */
package app.store;

import java.time.Duration;

import kotlinx.coroutines.CoroutineScope;

/**
 * A cache whose values expire after the given time; expiry runs in the given scope.
 */
public final class TimedStore implements Store {
    public final Store underlying;
    public final Duration expiration;
    public final CoroutineScope scope;

    public TimedStore(Store underlying, Duration expiration, CoroutineScope scope) {
        this.underlying = underlying;
        this.expiration = expiration;
        this.scope = scope;
    }
}
