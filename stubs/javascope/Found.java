// Stands for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.Found (private there): the Kotlin class found.
package javascope;

import descriptors.Symbol;
import results.LookupResult;

public final class Found extends LookupResult {
    public final Symbol symbol;

    public Found(Symbol symbol) {
        this.symbol = symbol;
    }
}
