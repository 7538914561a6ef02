/*
 * Drives the launcher's bootstrap flow under Robolectric against a BackupServer started before
 * each test and stopped after it. toCodeStep walks the server, password and code steps and returns
 * the activity. On the way it checks that a mismatched password confirmation is refused. One test
 * then checks that a good code leads to the login screen and stores the server's configuration and
 * device secrets. The other checks that a refused code keeps the code field shown with the
 * server's message and stores nothing.
 */
package app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;

import javax.crypto.AEADBadTagException;

import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AuthConfig;
import app.config.DeviceConfig;
import app.config.ServerConfig;
import app.crypto.DeviceSecrets;
import app.functions.IndexedFunction;

import server.BackupServer;

import stasis.client.android.R;

/**
 * Bootstraps a device from the launcher against the server stand-in: its address, the password
 * twice, the code.
 */
@RunWith(RobolectricTestRunner.class)
public final class BootstrapTest {
    private BackupServer server;

    @Before
    public void startServer() throws Exception {
        // The password and code given here are the ones the steps below type as correct.
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static TextInputLayout field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private Activity toCodeStep(String code) throws Exception {
        Activity activity = StartActivityTest.launch();
        Ui.type(activity, R.id.bootstrap_provide_server, server.address());
        Ui.click(activity, R.id.bootstrap_provide_server_next_button);
        Ui.type(activity, R.id.bootstrap_provide_password, "p4ssw0rd");
        // A confirmation that differs from the password, checked below to be rejected before the
        // matching one is typed.
        Ui.type(activity, R.id.bootstrap_provide_password_verify, "p4ssw0rt");
        Ui.click(activity, R.id.bootstrap_provide_password_next_button);
        assertEquals(activity.getString(R.string.bootstrap_password_verify_error), field(activity, R.id.bootstrap_provide_password_verify).getError());
        Ui.type(activity, R.id.bootstrap_provide_password_verify, "p4ssw0rd");
        Ui.click(activity, R.id.bootstrap_provide_password_next_button);
        Ui.type(activity, R.id.bootstrap_provide_code, code);
        Ui.click(activity, R.id.bootstrap_provide_code_finish_button);
        return activity;
    }

    @Test
    public void bootstrapReachesLoginWithTheServersConfiguration() throws Exception {
        Activity activity = toCodeStep("c0de");
        // The login screen does not appear at once, so the test waits until its button exists.
        Ui.await(() -> activity.findViewById(R.id.login_button) != null);
        assertTrue(activity.findViewById(R.id.login_button).isShown());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The function reads the stored configuration; as the casts show, it yields auth, server
        // and device settings as a Triple, or null when nothing was stored.
        Triple config = (Triple) new IndexedFunction(9, preferences).invoke();
        assertEquals(server.address() + "/oauth/token", ((AuthConfig) config.getFirst()).tokenEndpoint);
        assertEquals(server.address() + "/api", ((ServerConfig) config.getSecond()).address);
        assertEquals(server.deviceId.toString(), ((DeviceConfig) config.getThird()).id);
        assertEquals(server.address() + "/core", ((DeviceConfig) config.getThird()).address);
        // Decrypting with the right password yields 32 bytes; with the wrong one, the AEAD tag
        // check fails.
        assertEquals(32, DeviceSecrets.load(preferences, "p4ssw0rd").length);
        assertThrows(AEADBadTagException.class, () -> DeviceSecrets.load(preferences, "p4ssw0rt"));
    }

    @Test
    public void wrongCodeShowsTheRefusalAndStays() throws Exception {
        Activity activity = toCodeStep("wrong");
        TextInputLayout code = field(activity, R.id.bootstrap_provide_code);
        Ui.await(() -> code.getError() != null);
        // The error text is the server's refusal message in full, including its status code.
        assertEquals("The server refused the code (403): unknown or used bootstrap code", code.getError().toString());
        assertTrue(code.isShown());
        assertNull(new IndexedFunction(9, PreferenceManager.getDefaultSharedPreferences(activity)).invoke());
    }
}
