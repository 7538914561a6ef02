/*
 * Robolectric tests of the login screen that bootstrapping leads to, each against a fresh
 * BackupServer. One test checks three things: empty fields are flagged, a correct login opens home
 * and stores a user token, and the saved username refills the form after a relaunch. The other
 * checks that a wrong password shows a failure dialog, keeps the form usable and stores no token.
 * Ui.bootstrap and Ui.login drive the screens and idle the main looper between steps.
 */
package app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackupServer;

import stasis.client.android.R;

/**
 * Logs in on a bootstrapped device against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public final class LoginTest {
    /**
     * Started before and stopped after every test, so each test bootstraps a device of its own
     * against a server of its own.
     */
    private BackupServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, which the tests reach through
        // server.address(); the other arguments are the username, password and bootstrap code the
        // tests then enter.
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginReachesHomeAndRemembersTheUsername() throws Exception {
        Activity login = Ui.bootstrap(server, "p4ssw0rd", "c0de");
        // Clicking with both fields empty must leave the login screen in place, with errors on the
        // username and password layouts.
        Ui.click(login, R.id.login_button);
        assertNotNull(((TextInputLayout) login.findViewById(R.id.login_username)).getError());
        assertNotNull(((TextInputLayout) login.findViewById(R.id.login_password)).getError());
        // Ticks the save-username option so that the username survives the relaunch at the end.
        login.findViewById(R.id.login_save_username).performClick();

        Activity main = Ui.login(login, "alice", "p4ssw0rd");
        assertEquals(login.getString(R.string.login_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.last_backup_no_data).isShown());
        assertTrue(main.findViewById(R.id.last_operation_no_data).isShown());
        // A successful login leaves a user token in the default shared preferences; the
        // wrong-password test checks that the same key stays null.
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(main).getString("user_token", null));

        // Without the token the relaunch lands on the login form, where the saved username must
        // already be filled in.
        PreferenceManager.getDefaultSharedPreferences(main).edit().remove("user_token").commit();
        Activity again = StartActivityTest.launch();
        assertEquals("alice", ((EditText) again.findViewById(R.id.login_username_input)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheFailureAndKeepsTheForm() throws Exception {
        Activity login = Ui.bootstrap(server, "p4ssw0rd", "c0de");
        Ui.type(login, R.id.login_username, "alice");
        Ui.type(login, R.id.login_password, "wrong");
        Ui.click(login, R.id.login_button);
        // The failure is shown in a dialog only after the server answers, so the test waits for it
        // rather than asserting right after the click.
        Ui.await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The expected message is the details template filled with the invalid-credentials text.
        assertEquals(login.getString(R.string.login_failed_details, login.getString(R.string.login_failed_invalid_credentials)), message.getText().toString());
        assertTrue(login.findViewById(R.id.login_button).isShown());
        assertTrue(login.findViewById(R.id.login_username).isEnabled());
        assertNull(PreferenceManager.getDefaultSharedPreferences(login).getString("user_token", null));
    }
}
