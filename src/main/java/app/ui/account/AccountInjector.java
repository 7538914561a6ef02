package app.ui.account;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface AccountInjector {
}
