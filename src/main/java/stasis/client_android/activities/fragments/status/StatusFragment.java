/*
 * Holds the status screen, which navigates to three detail screens, and the loader those screens
 * share. load launches a coroutine in the credentials' scope and calls the blocking request inside
 * it. Both the success and the failure path then switch back through the activity to the UI
 * thread, because only that thread may touch views.
 */
package stasis.client_android.activities.fragments.status;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.security.CredentialsManager;

import binding.StatusBindingImpl;

import flow.internal.DispatchLambda;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import stasis.client.android.R;

/**
 * The status screen: on to the server connections, the user's details and the device's.
 */
public final class StatusFragment extends Fragment {
    /**
     * Set in onCreateView and read in onViewCreated, which runs after it.
     */
    private StatusBindingImpl binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (StatusBindingImpl) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_status, container, false, "inflate(...)");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each button navigates by destination id alone, passing no arguments.
        NavController controller = FragmentKt.findNavController(this);
        binding.statusConnectionsButton.setOnClickListener(v -> controller.navigate(new ActionOnlyNavDirections(R.id.connectionsFragment)));
        binding.statusUserButton.setOnClickListener(v -> controller.navigate(new ActionOnlyNavDirections(R.id.userDetailsFragment)));
        binding.statusDeviceButton.setOnClickListener(v -> controller.navigate(new ActionOnlyNavDirections(R.id.deviceDetailsFragment)));
    }

    /**
     * Runs the call off the main thread, then hands its result to the show lambda (as its second
     * argument) on the main thread, or shows the failure in the given view.
     */
    static void load(Activity activity, CredentialsManager credentials, Callable<Object> call, DispatchLambda show, TextView failure) {
        // The returned job is not kept, so the load runs for as long as the credentials' scope
        // allows.
        BuildersKt.launch(credentials.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                Object result = call.call();
                // The result is captured by the posted runnable and applied to the views only once
                // the UI thread runs it.
                activity.runOnUiThread(() -> show.invoke(0, result));
            } catch (Exception e) {
                // Any exception from the call, checked or not, ends here. Its message, which may
                // be null, is formatted into the status_load_failed string.
                activity.runOnUiThread(() -> failure.setText(activity.getString(R.string.status_load_failed, e.getMessage())));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
