/*
 * Handles clicks for several buttons on the password screen, with the action code given at
 * construction selecting the behavior. Code 0 navigates up from the fragment, and code 1 shows a
 * dialog explaining the password. Any other code shows a dialog explaining the password
 * confirmation.
 */
package bootstrap;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.DialogBuilder;

import androidx.navigation.fragment.FragmentKt;

import stasis.client.android.R;
import stasis.client_android.activities.fragments.bootstrap.BootstrapProvidePasswordFragment;

import runtime.Checks;

public final class BootstrapPasswordClickListener implements View.OnClickListener {
    public final int action;

    public final BootstrapProvidePasswordFragment fragment;

    public BootstrapPasswordClickListener(final BootstrapProvidePasswordFragment fragment, final int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                final Fragment fragment = this.fragment;
                // The captured fragment is null-checked before use, so a missing fragment fails
                // here under a named parameter rather than later inside navigation.
                Checks.checkParameterNotNull("this$0", fragment);
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            }
            case 1: {
                final Fragment fragment = this.fragment;
                Checks.checkParameterNotNull("this$0", fragment);
                // requireContext needs the fragment to be attached to a context when the click
                // arrives.
                final DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                builder.setTitle(R.string.bootstrap_password_hint);
                builder.setMessage(fragment.getString(R.string.bootstrap_password_hint_extra));
                builder.show();
                break;
            }
            // Any code other than 0 or 1 lands here, so a new code passed to this listener shows
            // the verify hint.
            default: {
                final Fragment fragment = this.fragment;
                Checks.checkParameterNotNull("this$0", fragment);
                final DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                builder.setTitle(R.string.bootstrap_password_verify_hint);
                builder.setMessage(fragment.getString(R.string.bootstrap_password_verify_hint_extra));
                builder.show();
                break;
            }
        }
    }
}
