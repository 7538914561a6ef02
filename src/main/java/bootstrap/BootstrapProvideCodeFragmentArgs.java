/*
 * Holds the arguments the code screen receives: the bootstrap server URL and the user password.
 * fromBundle builds an instance from a navigation Bundle. It checks that each key is present and
 * non-null before calling the constructor, so an instance built that way holds two non-null
 * strings. equals, hashCode and toString use both values.
 */
package bootstrap;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import runtime.Checks;

public final class BootstrapProvideCodeFragmentArgs implements NavArgs {
    public final String bootstrapServerUrl;

    public final String userPassword;

    public BootstrapProvideCodeFragmentArgs(final String bootstrapServerUrl, final String userPassword) {
        super();
        this.bootstrapServerUrl = bootstrapServerUrl;
        this.userPassword = userPassword;
    }

    public static final BootstrapProvideCodeFragmentArgs fromBundle(final Bundle bundle) {
        Checks.checkParameterNotNull("bundle", bundle);
        // The class loader is set before any read, so values the Bundle unparcels resolve against
        // this app's classes.
        bundle.setClassLoader(BootstrapProvideCodeFragmentArgs.class.getClassLoader());

        final String bootstrapServerUrl;
        // Each key gets two checks. A missing key and a key stored with a null value both throw
        // IllegalArgumentException, but with different messages.
        if (bundle.containsKey("bootstrapServerUrl")) {
            bootstrapServerUrl = bundle.getString("bootstrapServerUrl");
            if (bootstrapServerUrl == null) {
                throw new IllegalArgumentException("Argument \"bootstrapServerUrl\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bootstrapServerUrl\" is missing and does not have an android:defaultValue");
        }

        // The URL is checked first, so a Bundle lacking both keys reports only the missing
        // bootstrapServerUrl.
        final String userPassword;
        if (bundle.containsKey("userPassword")) {
            userPassword = bundle.getString("userPassword");
            if (userPassword == null) {
                throw new IllegalArgumentException("Argument \"userPassword\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"userPassword\" is missing and does not have an android:defaultValue");
        }

        return new BootstrapProvideCodeFragmentArgs(bootstrapServerUrl, userPassword);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BootstrapProvideCodeFragmentArgs)) {
            return false;
        } else {
            if (!Checks.areEqual(bootstrapServerUrl, ((BootstrapProvideCodeFragmentArgs) other).bootstrapServerUrl)) {
                return false;
            } else if (!Checks.areEqual(userPassword, ((BootstrapProvideCodeFragmentArgs) other).userPassword)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is the URL hash times 31 plus the password hash. Both strings must be
        // non-null; fromBundle guarantees this, but the public constructor does not check it.
        int result = bootstrapServerUrl.hashCode();
        result = 31 * result + userPassword.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BootstrapProvideCodeFragmentArgs(bootstrapServerUrl=" + bootstrapServerUrl + ", userPassword=" + userPassword + ")";
    }
}
