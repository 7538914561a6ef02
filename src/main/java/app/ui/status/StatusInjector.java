package app.ui.status;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface StatusInjector {
}
