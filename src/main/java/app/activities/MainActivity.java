/*
 * Sets up the logged-in shell around the navigation host. The toolbar menu routes logout to the
 * credentials manager and routes destination ids to the navigation controller. The scheduling
 * service is started, and the server tracker's state stream is observed for the whole life of the
 * activity. That observer is registered with observeForever, so it is tied to no lifecycle. The
 * only thing that detaches it is the removal in onDestroy, which must stay paired with the
 * registration in onCreate.
 */
package app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.MainActivityViews;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SharedCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.concurrent.atomic.AtomicReference;

import app.client.ProviderCollection;

import stasis.client.android.R;
import stasis.client_android.scheduling.SchedulerService;

/**
 * The screens of a logged-in user, under the toolbar; home first.
 */
public final class MainActivity extends BaseInjectedActivity {
    private MutableLiveData serverStates;
    private Observer serverStatesObserver;

    public MainActivity() {
        super(R.layout.activity_main, R.xml.main_nav_graph);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main_menu);
        // Only works because the base onCreate added the host with commitNow.
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // A menu item whose id is a destination's opens that screen.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.logout) {
                logout();
                return true;
            }
            // Items with no matching destination return false, leaving them to default menu
            // handling instead of crashing navigate.
            if (controller.graph.findNode(item.getItemId()) == null) {
                return false;
            }
            controller.navigate(new ActionOnlyNavDirections(item.getItemId()));
            return true;
        });
        // Keeps the assignments' next invocations while the user is logged in.
        startForegroundService(new Intent(this, SchedulerService.class));
        // The unreachable-servers item shows while the server tracker has a server unreachable.
        ProviderCollection providers = ProviderCollection.of(this);
        // Without a provider collection no observer is registered; serverStates stays null, and
        // onDestroy's null check skips the removal.
        if (providers != null) {
            serverStates = providers.trackers.serverTracker.states;
            serverStatesObserver = new SharedCallback(new MainActivityViews(toolbar), 12, new AtomicReference())::invoke;
            // Not lifecycle-bound: without the removal in onDestroy the LiveData would keep this
            // activity and its toolbar referenced after it is gone.
            serverStates.observeForever(serverStatesObserver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serverStates != null) {
            serverStates.removeObserver(serverStatesObserver);
        }
    }

    /**
     * Resets the session through the credentials manager and goes back to the launcher, which shows
     * the login screen of the still configured device.
     */
    private void logout() {
        ProviderCollection.of(this).credentials.logout(() -> {
            // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to this logged-in
            // screen.
            startActivity(new Intent(this, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
