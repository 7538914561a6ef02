/*
 * Describes the navigation step from the server screen to the password screen, carrying only the
 * bootstrap server URL. getActionId names the navigation action. getArguments packs the URL under
 * the key that BootstrapProvidePasswordFragmentArgs.fromBundle reads on arrival.
 */
package bootstrap;

import android.os.Bundle;

import androidx.activity.Outlined;

import androidx.navigation.NavDirections;

import stasis.client.android.R;

import runtime.Checks;

public final class ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment implements NavDirections {
    public final String bootstrapServerUrl;

    public final int actionId;

    public ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment(final String bootstrapServerUrl) {
        super();
        this.bootstrapServerUrl = bootstrapServerUrl;
        // The action id is fixed for the class, so every instance uses the same action whatever
        // URL it carries.
        this.actionId = R.id.action_bootstrapProvideServerFragment_to_bootstrapProvidePasswordFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        // The "bootstrapServerUrl" key must match what
        // BootstrapProvidePasswordFragmentArgs.fromBundle looks up. If it does not, that call
        // throws, because the argument is required.
        final Bundle result = new Bundle();
        result.putString("bootstrapServerUrl", bootstrapServerUrl);
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment)) {
            return false;
        } else {
            if (!Checks.areEqual(bootstrapServerUrl, ((ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment) other).bootstrapServerUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The URL must be non-null, since hashCode is called on it directly, whereas equals
        // accepts null.
        return bootstrapServerUrl.hashCode();
    }

    @Override
    public final String toString() {
        return Outlined.appendAndBuild(
                new StringBuilder("ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment(bootstrapServerUrl="),
                bootstrapServerUrl,
                ")"
        );
    }
}
