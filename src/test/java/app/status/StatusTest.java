/*
 * Tests the status screens of a logged-in user against a local BackupServer. startServer also
 * stores a short ping interval before the client is built, so reachability updates soon enough for
 * the wait loops. open goes to the status screen and then presses one of its buttons, and servers
 * reads the connection rows as text. The first test watches the two server rows and the toolbar's
 * unreachable item change as the server stops and restarts. The second reads the user's
 * permissions, the limits after the server's user record is replaced, and the device screen.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activities.Ui;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.users.User;

/**
 * The status screens of a logged-in user against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public final class StatusTest {
    private BackupServer server;

    @Before
    public void startServer() throws Exception {
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        // A ping a second, after the first one 5 seconds after the client is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ping_interval", "1").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // The status screen from the toolbar's menu, then one of its screens.
    private static void open(Activity main, int button) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.statusFragment, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the status screen appear, so the button exists when it is clicked.
        Ui.click(main, button);
    }

    private static List<String> servers(Activity main) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = main.findViewById(R.id.servers_list);
        // A hidden list counts as empty, as rows does in the rules tests.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.server_info)).getText().toString());
        }
        return rows;
    }

    @Test
    public void serversReachableThenUnreachableWithTheToolbarItemWhileTheServerIsDown() throws Exception {
        Activity main = Ui.loggedIn(server);
        open(main, R.id.status_connections_button);
        // The client lists the api and core endpoints as separate servers, both at the server's
        // address.
        String api = server.address() + "/api";
        String core = server.address() + "/core";
        List<String> reachable = List.of(api + ": reachable", core + ": reachable");
        // Waits for the first ping results; the assertEquals after it reports the mismatch if the
        // wait ends without them.
        Ui.await(() -> servers(main).equals(reachable));
        assertEquals(reachable, servers(main));
        TextView lastUpdate = ((ViewGroup) main.findViewById(R.id.servers_list)).getChildAt(0).findViewById(R.id.server_last_update);
        assertTrue(lastUpdate.getText().toString().startsWith("Last update: "));
        MenuItem unreachable = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.unreachable_servers);
        // The unreachable item stays hidden while every server is reachable.
        assertFalse(unreachable.isVisible());

        // After the stop, the next failed pings mark both rows unreachable and show the toolbar
        // item.
        server.stop();
        Ui.await(unreachable::isVisible);
        assertTrue(unreachable.isVisible());
        assertEquals(List.of(api + ": unreachable", core + ": unreachable"), servers(main));

        // The reachable list is reused after the restart, so the rows must show the same addresses
        // as before.
        server.restart();
        Ui.await(() -> !unreachable.isVisible());
        assertFalse(unreachable.isVisible());
        assertEquals(reachable, servers(main));
    }

    @Test
    public void userScreenShowsAliceWithHerPermissionsAndLimits() throws Exception {
        Activity main = Ui.loggedIn(server);
        open(main, R.id.status_user_button);
        TextView info = main.findViewById(R.id.user_info);
        // The user's details load asynchronously.
        Ui.await(() -> info.getText().length() > 0);
        assertEquals("alice", info.getText().toString());
        ViewGroup permissions = main.findViewById(R.id.user_permissions);
        // Permissions are listed in order, manage-self before view-self.
        assertEquals("manage-self", ((TextView) permissions.getChildAt(0)).getText().toString());
        assertEquals("view-self", ((TextView) permissions.getChildAt(1)).getText().toString());
        assertTrue(main.findViewById(R.id.user_limits_none).isShown());

        // Replaces the user record with one that has limits; opening the user screen again loads
        // it.
        server.users.put(server.userId, new User(server.userId, "alice", true, Set.of("view-self"),
                new User.Limits(3, 1000, 1 << 30, 1 << 20, Duration.ofDays(90), Duration.ofDays(7))));
        open(main, R.id.status_user_button);
        View none = main.findViewById(R.id.user_limits_none);
        // the limits rows, past the no-limits text
        ViewGroup limits = (ViewGroup) ((ViewGroup) none.getParent()).getChildAt(3);
        Ui.await(limits::isShown);
        assertFalse(none.isShown());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < limits.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) limits.getChildAt(i);
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        }
        // Traced from the Limits above: 1 << 30 shows as 1073741824 and 1 << 20 as 1048576. The
        // 90-day and 7-day retentions are listed minimum first, 7 then 90.
        assertEquals(List.of("Devices at most 3", "Crates at most 1000", "Storage at most (bytes) 1073741824",
                "Storage per crate at most (bytes) 1048576", "Retention at least (days) 7", "Retention at most (days) 90"), rows);

        open(main, R.id.status_device_button);
        TextView device = main.findViewById(R.id.device_info);
        Ui.await(() -> device.getText().length() > 0);
        assertEquals("alice-device", device.getText().toString());
        // The node row is "Node: " followed by the server's node id.
        assertEquals("Node: " + server.nodeId, ((TextView) main.findViewById(R.id.device_node)).getText().toString());
    }
}
