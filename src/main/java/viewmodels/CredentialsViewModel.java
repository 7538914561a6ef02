/*
 * Holds the object it is given, unchanged, for the login screen.
 */
package viewmodels;

/**
 * Gives the login screen the credentials manager.
 */
public final class CredentialsViewModel {
    public final Object manager;

    public CredentialsViewModel(Object manager) {
        this.manager = manager;
    }
}
