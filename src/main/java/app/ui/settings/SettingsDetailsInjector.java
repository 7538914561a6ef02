package app.ui.settings;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface SettingsDetailsInjector {
}
