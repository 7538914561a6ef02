// Stands for kotlin-reflect's KotlinClassFinder as androidx/lifecycle/SharedCallback case 6 holds it. No member of it is called.
package binaries;

public interface Finder {
}
