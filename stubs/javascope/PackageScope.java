// Stands for kotlin-reflect's LazyJavaPackageScope as androidx/lifecycle/SharedCallback case 6 reads it: there these fields are private.
package javascope;

import descriptorimpl.PackageFragment;
import navigation.ResolverContext;

public abstract class PackageScope {
    public PackageFragment fragment;
    public ResolverContext context;
}
