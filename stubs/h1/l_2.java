// Stands for a recyclerview item type that app/ui/layout/SortComparator case 1 compares; R8 reduced that comparison to a tie, so no member of it is used and the class is not known.
package h1;

public final class l_2 {
}
