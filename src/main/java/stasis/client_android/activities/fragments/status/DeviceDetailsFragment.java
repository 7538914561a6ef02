/*
 * Loads this device from the server API and shows its name and node. The device id comes from the
 * stored "device_id" preference. StatusFragment.load runs the request and hands the result to a
 * dispatch lambda built on the model. The observer on the model's selected value fills in the
 * text.
 */
package stasis.client_android.activities.fragments.status;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import app.account.AccountModel;
import app.client.ProviderCollection;

import binding.DeviceDetailsBindingImpl;

import flow.internal.DispatchLambda;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.devices.Device;

/**
 * This device as the server API has it: its name and the node it stores to.
 */
public final class DeviceDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceDetailsBindingImpl binding = (DeviceDetailsBindingImpl) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_device_details, container, false, "inflate(...)");
        AccountModel model = new AccountModel();
        // Registered before the load starts, so a result delivered by the load is not missed. A
        // failed load writes its message into deviceInfo instead.
        model.selected.observeForever(selected -> {
            Device device = (Device) selected;
            binding.deviceInfo.setText(device.getName());
            binding.deviceNode.setText(getString(R.string.device_node, device.getNode()));
        });
        ProviderCollection providers = ProviderCollection.of(getActivity());
        // UUID.fromString throws if the preference is absent or malformed, so this screen needs a
        // stored device id.
        UUID id = UUID.fromString(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("device_id", null));
        StatusFragment.load(getActivity(), providers.credentials, () -> providers.api.device(id), new DispatchLambda(3, model), binding.deviceInfo);
        return binding.getRoot();
    }
}
