// Stands for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.NotFound (private there).
package javascope;

import results.LookupResult;

public final class NotFound extends LookupResult {
    public static final NotFound INSTANCE = new NotFound();
}
