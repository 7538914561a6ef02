// Stands for kotlin-reflect's LazyJavaPackageFragment as androidx/lifecycle/SharedCallback case 6 reads it: there fqName is private.
package descriptorimpl;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PackageFragment {
    public FqName fqName;
}
