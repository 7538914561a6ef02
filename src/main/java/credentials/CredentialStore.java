/*
 * Holds the preferences in which credentials are stored.
 */
package credentials;

import android.content.SharedPreferences;

/**
 * Where the credentials are kept.
 */
public final class CredentialStore {
    /**
     * The backing preferences.
     */
    public final SharedPreferences preferences;

    public CredentialStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
