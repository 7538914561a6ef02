package app.ui.search;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface SearchListInjector {
}
