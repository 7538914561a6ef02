// Stands for kotlin-reflect's LazyJavaResolverContext as androidx/lifecycle/SharedCallback uses it: its components and storage manager.
package navigation;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import resolution.Components;

public abstract class ResolverContext {
    public Components components;

    public abstract StorageManager storage();
}
