package content;

/**
 * Stand-in for an unidentified library type that app.ui.layout.SortComparator names; no job reaches it.
 */
public final class Content {
    public Comparable value;
}
