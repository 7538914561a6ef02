/*
 * Shows the server tracker's states in a list, one row per map entry. The view subscribes to the
 * tracker's LiveData with observeForever when it is created. It unsubscribes in onDestroyView, so
 * the LiveData and the observer are kept as fields to pair the two calls.
 */
package stasis.client_android.activities.fragments.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Map;

import adapters.ServersAdapter;

import app.binding.ServersListBinding;
import app.client.ProviderCollection;

import stasis.client.android.R;

/**
 * The servers the app pings, each reachable or not, with the time of its last ping; the list
 * follows the server tracker.
 */
public final class ConnectionsFragment extends Fragment {
    private MutableLiveData states;
    private Observer observer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServersListBinding binding = (ServersListBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_connections, container, false, "inflate(...)");
        ServersAdapter adapter = new ServersAdapter();
        binding.serversList.setAdapter(adapter);
        states = ProviderCollection.of(getActivity()).trackers.serverTracker.states;
        observer = servers -> {
            // Copies the entries into a new list on every update, so the adapter holds a snapshot.
            // An empty map hides the list and shows the empty text.
            adapter.servers = new ArrayList<>(((Map) servers).entrySet());
            adapter.notifyDataSetChanged();
            binding.serversList.setVisibility(adapter.servers.isEmpty() ? View.GONE : View.VISIBLE);
            binding.serversListEmpty.setVisibility(adapter.servers.isEmpty() ? View.VISIBLE : View.GONE);
        };
        states.observeForever(observer);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // observeForever is not tied to a lifecycle, so without this removal the observer would
        // keep updating a destroyed view.
        states.removeObserver(observer);
    }
}
