/*
 * Tests the settings and about screens and logging out, starting from the menu of a logged-in main
 * activity, with a new BackupServer for each test. providers reaches through the activity's
 * generated component to the ProviderCollection that the session factory builds from the default
 * shared preferences, so tests can inspect the ping scheduler and credentials. The first test
 * checks that bad ping intervals are refused without being stored, and that a good one is stored
 * and followed by both the running scheduler and a client rebuilt after the factory state is
 * reset. The second checks that logout clears stored credentials and that logging in again from
 * the StartActivity intent stores them anew.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.activities.StartActivity;
import app.activities.Ui;
import app.client.ProviderCollection;
import app.common.EmptyState;
import app.common.Failure;
import app.di.FactoryHolder;
import app.di.FragmentComponentImpl;
import app.functions.IndexedFunction;

import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackupServer;

import stasis.client.android.R;

/**
 * The settings, the about screen and logging out, from the main activity's menu of a logged-in
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsTest {
    private BackupServer server;

    @Before
    public void startServer() throws Exception {
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void open(Activity main, int id) {
        // Fails unless the menu handled the item; idling then runs the navigation.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProviderCollection providers(Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Each call goes through the session factory, so once the test sets an EmptyState the next
        // call returns a newly built client.
        return (ProviderCollection) ((FragmentComponentImpl) ((GeneratedComponentManager) activity).generatedComponent()).getSessionState().factory.getOrCreate(preferences).value;
    }

    private static void save(Activity main, String interval) {
        ((TextInputLayout) main.findViewById(R.id.settings_ping_interval)).getEditText().setText(interval);
        // The toast that saving shows is what the test reads back for each value.
        Ui.click(main, R.id.settings_ping_interval_save);
    }

    @Test
    public void pingIntervalIsCheckedStoredAndFollowedByTheScheduler() throws Exception {
        Activity main = Ui.loggedIn(server);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        open(main, R.id.settingsFragment);
        // The field shows 180 while the scheduler holds 3 minutes, so the value is in seconds, as
        // 10 becoming ofSeconds(10) confirms.
        assertEquals("180", ((TextInputLayout) main.findViewById(R.id.settings_ping_interval)).getEditText().getText().toString());

        // Zero, a negative number, text, a fraction and an empty field are each refused with the
        // error toast, so only positive whole numbers are accepted.
        for (String refused : new String[]{"0", "-5", "abc", "1.5", ""}) {
            save(main, refused);
            assertEquals(main.getString(R.string.settings_ping_interval_error), ShadowToast.getTextOfLatestToast());
        }
        // No refused value reached the preferences, and the scheduler kept its default.
        assertNull(preferences.getString("ping_interval", null));
        assertEquals(Duration.ofMinutes(3), providers(main).pingScheduler.interval);

        save(main, "10");
        assertEquals(main.getString(R.string.settings_ping_interval_saved, 10), ShadowToast.getTextOfLatestToast());
        assertEquals("10", preferences.getString("ping_interval", null));
        // The running client takes up the new interval without a restart, and its loop is still
        // active.
        assertEquals(Duration.ofSeconds(10), providers(main).pingScheduler.interval);
        assertTrue(providers(main).pingScheduler.loop.isActive());
        // A client built anew, as after a restart, pings at the stored interval too.
        FactoryHolder.instance.set(new EmptyState());
        assertEquals(Duration.ofSeconds(10), providers(main).pingScheduler.interval);

        open(main, R.id.aboutFragment);
        // The about screen is checked through the navigation controller's current destination.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.aboutFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void logoutReturnsToLoginAndLoggingInAgainWorks() throws Exception {
        Activity main = Ui.loggedIn(server);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // A device secret must exist before logout, so that its removal below means something.
        assertNotNull(preferences.getString("device_secret", null));

        open(main, R.id.logout);
        // Logout finishes the main activity.
        assertTrue(main.isFinishing());
        for (String key : new String[]{"user_token", "device_token", "device_secret"}) {
            // The key is passed as the failure message, so a failing assertion names the key that
            // was left behind.
            assertNull(key, preferences.getString(key, null));
        }
        assertNotNull(new IndexedFunction(9, preferences).invoke());
        // The client's credentials no longer resolve once the stored ones are gone.
        assertTrue(providers(main).credentials.accountToken.get() instanceof Failure);
        assertTrue(providers(main).credentials.secret.get() instanceof Failure);

        // Logout starts StartActivity; that same intent is used to build the login screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // The login screen shows its button asynchronously.
        Ui.await(() -> login.findViewById(R.id.login_button) != null);
        Activity again = Ui.login(login, "alice", "p4ssw0rd");
        // The new session shows the no-data state for the last backup and stores its credentials
        // again.
        assertTrue(again.findViewById(R.id.last_backup_no_data).isShown());
        assertNotNull(preferences.getString("user_token", null));
        assertNotNull(preferences.getString("device_secret", null));
    }
}
