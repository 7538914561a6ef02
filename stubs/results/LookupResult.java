// Stands for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult (private there): what a lookup of a Kotlin class gave.
package results;

public abstract class LookupResult {
}
