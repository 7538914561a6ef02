package keys;

/**
 * Stand-in for an unidentified library type that app.ui.layout.SortComparator names; no job reaches it.
 */
public interface Keyed {
    Comparable getKey();
}
