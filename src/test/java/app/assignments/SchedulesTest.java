/*
 * Robolectric tests of the schedules screen, reached from home through the toolbar menu. Each test
 * gets a fresh BackupServer whose device has one dataset definition named Pictures. The tests
 * check that the screen lists three schedules in the expected order, and that the assignment
 * dialog refuses a backup with no definition. They also follow created assignments: shown under
 * their schedule, saved in AssignmentStore, given the schedule's next invocation by
 * SchedulerService, and gone from all three after removal.
 */
package app.assignments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.activities.Ui;

import schedules.AssignmentStore;
import schedules.BackupAssignment;
import schedules.CreateAssignment;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.schedules.Schedule;
import stasis.client_android.scheduling.SchedulerService;

/**
 * The schedules screen against the server stand-in: its public schedules by next invocation, and
 * the assignment form.
 */
@RunWith(RobolectricTestRunner.class)
public final class SchedulesTest {
    private BackupServer server;
    /**
     * A random id per test instance; it seeds the server and is then matched against the stored
     * backup assignment.
     */
    private final UUID definition = UUID.randomUUID();

    @Before
    public void startServer() throws Exception {
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        DatasetDefinition.Retention retention = new DatasetDefinition.Retention(DatasetDefinition.Retention.Policy.All.INSTANCE, Duration.ofDays(30));
        // computeIfAbsent creates the device's definition map on first use, so the definition is
        // added whether or not one existed. The same retention is passed for both retention
        // arguments.
        server.definitions.computeIfAbsent(server.deviceId, device -> new java.util.HashMap<>()).put(definition, new DatasetDefinition(definition, "Pictures", server.deviceId, 1, retention, retention));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity openSchedules() throws Exception {
        Activity main = Ui.loggedIn(server);
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.schedulesFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The schedules load from the server after navigation, so this waits until the list holds
        // three rows; every row index used later relies on that count.
        Ui.await(() -> rows(main).size() == 3);
        return main;
    }

    private static List<ViewGroup> rows(Activity main) {
        List<ViewGroup> rows = new ArrayList<>();
        ViewGroup list = main.findViewById(R.id.schedules_list);
        // The null check lets polls made before the list view exists return no rows instead of
        // failing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Each child is cast to ViewGroup, so every row's layout must be a view group.
            rows.add((ViewGroup) list.getChildAt(i));
        }
        return rows;
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Once the looper has idled, the latest dialog is the one this click opened.
     */
    private static AlertDialog openForm(ViewGroup row) {
        row.findViewById(R.id.schedule_assignment_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backupWithoutDefinitionShowsTheErrorAndKeepsTheDialog() throws Exception {
        Activity main = openSchedules();
        List<String> infos = new ArrayList<>();
        for (ViewGroup row : rows(main)) {
            infos.add(text(row, R.id.schedule_info));
        }
        assertEquals(List.of("Hourly", "Half-hourly", "Daily"), infos);

        AlertDialog dialog = openForm(rows(main).get(0));
        // No idle follows this click, so the error and the open dialog checked next come from the
        // click handler itself.
        dialog.findViewById(R.id.schedule_assignment_create).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Pick a definition to back up", ((TextInputLayout) dialog.findViewById(R.id.schedule_assignment_backup_definition)).getError().toString());
        // A refused form must store nothing; this is checked against the persisted store, not the
        // screen.
        try (AssignmentStore store = new AssignmentStore(main)) {
            assertTrue(store.assignments().isEmpty());
        }
    }

    @Test
    public void assignmentsAreCreatedListedKeptByTheSchedulerAndRemoved() throws Exception {
        Activity main = openSchedules();
        // The service the main activity started, run as Android would run it.
        ServiceController<SchedulerService> service = Robolectric.buildService(SchedulerService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);
        // startCommand(0, 1) passes no flags and start id 1. The controller is kept so the service
        // can be destroyed at the end, and the instance is read for its nextInvocations.
        SchedulerService scheduler = service.get();

        AlertDialog dialog = openForm(rows(main).get(0));
        TextInputLayout picked = dialog.findViewById(R.id.schedule_assignment_backup_definition);
        ((AutoCompleteTextView) picked.getEditText()).setText("Pictures", false);
        dialog.findViewById(R.id.schedule_assignment_create).performClick();
        // Idling runs the toast and the dialog dismissal before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Assignment created", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        ViewGroup hourly = rows(main).get(0);
        ViewGroup assignments = hourly.findViewById(R.id.schedule_assignments);
        assertEquals(1, assignments.getChildCount());
        assertEquals("Backup of Pictures", text((ViewGroup) assignments.getChildAt(0), R.id.schedule_assignment_info));
        // Read from the store so that its ids can be compared with the server's and the
        // scheduler's; it is the only assignment stored at this point.
        CreateAssignment stored;
        try (AssignmentStore store = new AssignmentStore(main)) {
            stored = store.assignments().get(0);
        }
        assertEquals(definition, ((BackupAssignment) stored.assignment).definition);
        // The hourly schedule is found by its info text rather than by id; get() throws if none
        // matches.
        Schedule schedule = server.schedules.values().stream().filter(s -> s.getInfo().equals("Hourly")).findFirst().get();
        assertEquals(schedule.getId(), stored.assignment.schedule);
        // The scheduler learns of the assignment asynchronously, so this waits for an entry under
        // the assignment's id, which must hold the schedule's next invocation.
        Ui.await(() -> scheduler.nextInvocations.containsKey(stored.id));
        assertEquals(schedule.nextInvocation(), scheduler.nextInvocations.get(stored.id));

        // Another type, picked from the list, needs no definition.
        AlertDialog expiration = openForm(rows(main).get(1));
        AutoCompleteTextView type = expiration.findViewById(R.id.schedule_assignment_type);
        type.setText("Expiration", false);
        // Setting the text alone does not fire the item listener, so it is called directly, with
        // position and id 1, to switch the form to the picked type; the definition field then
        // hides.
        type.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertFalse(expiration.findViewById(R.id.schedule_assignment_backup_definition).isShown());
        expiration.findViewById(R.id.schedule_assignment_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expiration assignment is listed under the second schedule row, and its info is just
        // the type name.
        assertEquals("Expiration", text((ViewGroup) ((ViewGroup) rows(main).get(1).findViewById(R.id.schedule_assignments)).getChildAt(0), R.id.schedule_assignment_info));

        assignments = rows(main).get(0).findViewById(R.id.schedule_assignments);
        // Removing the hourly backup assignment must clear its row and its stored copy, leaving
        // only the expiration one, and must make the scheduler drop its next invocation.
        assignments.getChildAt(0).findViewById(R.id.schedule_assignment_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) rows(main).get(0).findViewById(R.id.schedule_assignments)).getChildCount());
        try (AssignmentStore store = new AssignmentStore(main)) {
            assertEquals(1, store.assignments().size());
        }
        Ui.await(() -> !scheduler.nextInvocations.containsKey(stored.id));
        assertFalse(scheduler.nextInvocations.containsKey(stored.id));
        service.destroy();
    }
}
