// Stands for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass (private there): a class file that is no Kotlin class.
package javascope;

import results.LookupResult;

public final class Synthetic extends LookupResult {
    public static final Synthetic INSTANCE = new Synthetic();
}
