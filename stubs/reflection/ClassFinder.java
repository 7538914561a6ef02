// Stands for kotlin-reflect's JavaClassFinder as androidx/lifecycle/SharedCallback calls it, with the request R8 left.
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import lookup.FinderRequest;

public interface ClassFinder {
    ReflectJavaClass findClass(FinderRequest request);
}
