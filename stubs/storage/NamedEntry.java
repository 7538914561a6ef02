// Stands for the named library type that app/ui/layout/SortComparator case 7 orders by name; the library is not known.
package storage;

public interface NamedEntry {
    String getName();
}
