// Stands for the library type that app/ui/layout/SortComparator case 7 casts to before NamedEntry; the library is not known, and no member of it is called.
package wrapper;

public interface Wrapper {
}
