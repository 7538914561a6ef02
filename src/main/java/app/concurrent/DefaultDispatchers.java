package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers the client's work runs on.
 */
public abstract class DefaultDispatchers {
    /**
     * The dispatcher for blocking background work (network, files).
     */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
