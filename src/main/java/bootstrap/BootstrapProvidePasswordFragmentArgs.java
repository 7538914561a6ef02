/*
 * Holds the single argument the password screen receives, the bootstrap server URL. fromBundle
 * reads it from the navigation Bundle and rejects a missing key or a null value. equals, hashCode
 * and toString use that one string.
 */
package bootstrap;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import runtime.Checks;

public final class BootstrapProvidePasswordFragmentArgs implements NavArgs {
    public final String bootstrapServerUrl;

    public BootstrapProvidePasswordFragmentArgs(final String bootstrapServerUrl) {
        super();
        this.bootstrapServerUrl = bootstrapServerUrl;
    }

    public static final BootstrapProvidePasswordFragmentArgs fromBundle(final Bundle bundle) {
        Checks.checkParameterNotNull("bundle", bundle);
        // The class loader is set before reading, so the Bundle unparcels with this app's classes.
        bundle.setClassLoader(BootstrapProvidePasswordFragmentArgs.class.getClassLoader());

        final String bootstrapServerUrl;
        // containsKey separates an absent key from one stored as null. For example, a Bundle
        // mapping bootstrapServerUrl to null throws the "marked as non-null" message instead of
        // the "missing" one.
        if (bundle.containsKey("bootstrapServerUrl")) {
            bootstrapServerUrl = bundle.getString("bootstrapServerUrl");
            if (bootstrapServerUrl == null) {
                throw new IllegalArgumentException("Argument \"bootstrapServerUrl\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bootstrapServerUrl\" is missing and does not have an android:defaultValue");
        }

        return new BootstrapProvidePasswordFragmentArgs(bootstrapServerUrl);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BootstrapProvidePasswordFragmentArgs)) {
            return false;
        } else {
            if (!Checks.areEqual(bootstrapServerUrl, ((BootstrapProvidePasswordFragmentArgs) other).bootstrapServerUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The URL must be non-null here; instances from fromBundle always have one.
        return bootstrapServerUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "BootstrapProvidePasswordFragmentArgs(bootstrapServerUrl=" + bootstrapServerUrl + ")";
    }
}
