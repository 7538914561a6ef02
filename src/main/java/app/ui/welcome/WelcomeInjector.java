package app.ui.welcome;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface WelcomeInjector {
}
