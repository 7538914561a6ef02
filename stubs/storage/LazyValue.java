// Stands for kotlin-reflect's LockBasedStorageManager.LockBasedNotNullLazyValue (package-private there): a value computed once, under the storage manager's lock.
package storage;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyValue {
    /**
     * Both arguments are ignored here, unlike kotlin-reflect, which runs computable once under the
     * lock.
     */
    public LazyValue(LockBasedStorageManager storageManager, Function0 computable) {
    }
}
