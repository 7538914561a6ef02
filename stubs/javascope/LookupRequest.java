// Stands for kotlin-reflect's LazyJavaPackageScope.FindClassRequest (private there): a class name, with the Java class when one is known.
package javascope;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class LookupRequest {
    public Name name;
    public JavaClass javaClass;
}
