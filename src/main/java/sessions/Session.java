/*
 * Mutable per-session holder shared across threads.
 */
package sessions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import engine.Engine;

/**
 * A user's session: the credentials and the current token; an upload's engine.
 */
public final class Session {
    /**
     * Concurrent maps allow reads and writes from several threads.
     */
    public final Map userCredentials = new ConcurrentHashMap();
    public final Map deviceCredentials = new ConcurrentHashMap();
    /**
     * Swapped atomically.
     */
    public final AtomicReference currentToken = new AtomicReference();
    /**
     * Plain field with no synchronisation.
     */
    public Engine engine;
}
