/*
 * Describes the navigation step from the password screen to the code screen, carrying the
 * bootstrap server URL and the user password. Through NavDirections, getActionId supplies the
 * navigation action and getArguments supplies the destination's arguments.
 * BootstrapProvideCodeFragmentArgs.fromBundle then reads those arguments back by the same two
 * keys. equals and hashCode use both strings.
 */
package bootstrap;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import stasis.client.android.R;

import runtime.Checks;

public final class ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment implements NavDirections {
    public final String bootstrapServerUrl;

    public final String userPassword;

    public final int actionId;

    public ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment(final String bootstrapServerUrl, final String userPassword) {
        super();
        this.bootstrapServerUrl = bootstrapServerUrl;
        this.userPassword = userPassword;
        // The action id comes from the generated resource, so every instance navigates by the same
        // action whatever its arguments.
        this.actionId = R.id.action_bootstrapProvidePasswordFragment_to_bootstrapProvideCodeFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call. The keys must match the names fromBundle checks on
        // the receiving side, or it throws for a missing argument.
        final Bundle result = new Bundle();
        result.putString("bootstrapServerUrl", bootstrapServerUrl);
        result.putString("userPassword", userPassword);
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment)) {
            return false;
        } else {
            if (!Checks.areEqual(bootstrapServerUrl, ((ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment) other).bootstrapServerUrl)) {
                return false;
            } else if (!Checks.areEqual(userPassword, ((ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment) other).userPassword)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both strings directly, so both must be non-null, while equals
        // accepts null through Checks.areEqual. The result is the URL hash times 31 plus the
        // password hash.
        int result = bootstrapServerUrl.hashCode();
        result = 31 * result + userPassword.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment(bootstrapServerUrl=" + bootstrapServerUrl + ", userPassword=" + userPassword + ")";
    }
}
