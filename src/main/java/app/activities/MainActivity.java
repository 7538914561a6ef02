package app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;

import stasis.client.android.R;
import stasis.client_android.scheduling.SchedulerService;

/**
 * The screens of a logged-in user, under the toolbar; home first.
 */
public final class MainActivity extends BaseInjectedActivity {
    public MainActivity() {
        super(R.layout.activity_main, R.xml.main_nav_graph);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main_menu);
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // A menu item whose id is a destination's opens that screen.
        toolbar.setOnMenuItemClickListener(item -> {
            if (controller.graph.findNode(item.getItemId()) == null) {
                return false;
            }
            controller.navigate(new ActionOnlyNavDirections(item.getItemId()));
            return true;
        });
        // Keeps the assignments' next invocations while the user is logged in.
        startForegroundService(new Intent(this, SchedulerService.class));
    }
}
