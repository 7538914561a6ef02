package app.ui.home;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface HomeFormInjector {
}
