package app.ui.access;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface AccessInjector {
}
