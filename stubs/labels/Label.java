package labels;

/**
 * Stand-in for an unidentified library type that app.ui.layout.SortComparator names; no job reaches it.
 */
public final class Label {
    public Comparable value;
}
