/*
 * Loads the current user through the shared status loader and renders her name, sorted permissions
 * and limits. Both the no-limits text and the limits container start hidden, so nothing about
 * limits shows until a user arrives. show then makes exactly one of them visible. A failed load
 * writes its message into the user name text.
 */
package stasis.client_android.activities.fragments.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.TreeSet;

import app.account.AccountModel;
import app.binding.LimitsRowBindingBase;
import app.binding.UserDetailsBinding;
import app.client.ProviderCollection;

import flow.internal.DispatchLambda;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.users.User;

/**
 * The current user as the server API has her: name, permissions and limits, or the no-limits text
 * when she has none.
 */
public final class UserDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserDetailsBinding binding = (UserDetailsBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_user_details, container, false, "inflate(...)");
        // Both hidden until the first user is shown, so neither state appears before the load
        // finishes.
        binding.userLimitsNone.setVisibility(View.GONE);
        binding.limitsContainer.setVisibility(View.GONE);
        AccountModel model = new AccountModel();
        // Registered before the load starts, so the result is not missed.
        model.selected.observeForever(user -> show(binding, (User) user));
        ProviderCollection providers = ProviderCollection.of(getActivity());
        StatusFragment.load(getActivity(), providers.credentials, providers.api::user, new DispatchLambda(4, model), binding.userInfo);
        return binding.getRoot();
    }

    private static void show(UserDetailsBinding binding, User user) {
        binding.userInfo.setText(user.getUsername());
        // Cleared first, so showing a second user does not add to the first one's permission
        // views.
        binding.userPermissions.removeAllViews();
        // The TreeSet sorts the permissions and drops duplicates, so [write, read, read] shows as
        // read, write.
        for (String permission : new TreeSet<>(user.getPermissions())) {
            TextView chip = new TextView(binding.getRoot().getContext());
            chip.setText(permission);
            binding.userPermissions.addView(chip);
        }
        User.Limits limits = user.getLimits();
        binding.userLimitsNone.setVisibility(limits == null ? View.VISIBLE : View.GONE);
        binding.limitsContainer.setVisibility(limits == null ? View.GONE : View.VISIBLE);
        if (limits != null) {
            row(binding.firstLimitsRow, R.string.user_limits_max_devices, limits.getMaxDevices());
            row(binding.secondLimitsRow, R.string.user_limits_max_crates, limits.getMaxCrates());
            row(binding.thirdLimitsRow, R.string.user_limits_max_storage, limits.getMaxStorage());
            row(binding.fourthLimitsRow, R.string.user_limits_max_storage_per_crate, limits.getMaxStoragePerCrate());
            // Retention bounds are shown in whole days. toDays truncates, so 36 hours shows as 1.
            row(binding.fifthLimitsRow, R.string.user_limits_min_retention, limits.getMinRetention().toDays());
            row(binding.sixthLimitsRow, R.string.user_limits_max_retention, limits.getMaxRetention().toDays());
        }
    }

    /**
     * Sets the title from a string resource and the value as plain decimal text with no unit, so
     * storage limits show as raw numbers.
     */
    private static void row(LimitsRowBindingBase row, int title, long value) {
        ((TextView) row.getRoot().findViewById(R.id.limits_row_title)).setText(title);
        ((TextView) row.getRoot().findViewById(R.id.limits_row_value)).setText(String.valueOf(value));
    }
}
