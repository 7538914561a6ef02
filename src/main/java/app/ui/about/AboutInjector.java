package app.ui.about;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface AboutInjector {
}
