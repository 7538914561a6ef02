package app.fragments;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface BrowseListInjector {
}
