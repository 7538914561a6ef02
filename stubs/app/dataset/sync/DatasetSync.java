// Stands for the owner of app/scan/ValueContinuation (app.dataset.sync in its import), whose sync it resumes; nothing calls it, so what it synced is not known.
package app.dataset.sync;

import kotlin.coroutines.Continuation;

public final class DatasetSync {
    public final Object sync(Object value, Continuation continuation) {
        return value;
    }
}
