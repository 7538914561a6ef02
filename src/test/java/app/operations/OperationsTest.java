/*
 * Runs backups of a temporary folder through the app's executor against BackupServer and drives
 * the operations screens. It covers removing an operation after a confirmation, an operation's
 * details, and stopping then resuming a backup. setUp logs in, stores one definition on the
 * server, writes a file and adds a rule for the folder. backup starts an operation filtered by the
 * stored rules, and completedBackup polls the shared BackupTracker until it records completion.
 * row finds an operation's row by its short id, press waits for a button on that row and clicks it
 * to open a confirmation, and answer clicks a dialog button; in these tests button2 cancels and
 * button1 confirms.
 */
package app.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.activities.Ui;
import app.client.ProviderCollection;
import app.collection.EntityFilter;
import app.event.BackupTracker;
import app.rules.RulesStore;

import common.Extensions;

import flow.internal.DispatchLambda;

import app.rules.RuleMatcher;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

/**
 * The operations list, its confirmations and an operation's details, after backups run against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public final class OperationsTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private BackupServer server;
    private Activity main;
    private Path docs;
    private DatasetDefinition definition;
    /**
     * Its states map, keyed by operation id string, is the live view; BackupTracker.load reads the
     * states kept in the files directory, which the tests use to check what was saved.
     */
    private BackupTracker tracker;

    @Before
    public void setUp() throws Exception {
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        main = Ui.loggedIn(server);
        DatasetDefinition.Retention retention = new DatasetDefinition.Retention(DatasetDefinition.Retention.Policy.All.INSTANCE, Duration.ofDays(30));
        definition = new DatasetDefinition(UUID.randomUUID(), "documents", server.deviceId, 1, retention, retention);
        server.definitions.computeIfAbsent(server.deviceId, device -> new HashMap<>()).put(definition.id, definition);
        docs = folder.newFolder("docs").toPath();
        Files.writeString(docs.resolve("a.txt"), "first file");
        // try-with-resources closes the store once the rule for docs is added, before any backup
        // reads the rules.
        try (RulesStore rules = new RulesStore(main)) {
            rules.add(true, docs.toString());
        }
        tracker = ProviderCollection.of(main).trackers.backupTracker;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private UUID backup() {
        try (RulesStore store = new RulesStore(main)) {
            // Each backup opens the store again and filters entities through the rules it reads at
            // that moment.
            return ProviderCollection.of(main).executor.startBackup(definition, List.of(docs), new DispatchLambda(5, new EntityFilter(new RuleMatcher(store.rules()))));
        }
    }

    private UUID completedBackup() throws Exception {
        UUID operation = backup();
        // containsKey is checked first because a state may not exist yet right after the operation
        // starts.
        Ui.await(() -> tracker.states.containsKey(operation.toString()) && tracker.states.get(operation.toString()).completed != null);
        return operation;
    }

    private void openList() {
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.operationsFragment, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The operation's row in the list, or null. */
    private View row(UUID operation) {
        ViewGroup list = main.findViewById(R.id.operations_list);
        // A missing list counts as no row, so callers can poll before the screen has appeared.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by the short id ending their info text, so nothing depends on their
            // order in the list.
            if (((TextView) row.findViewById(R.id.operation_info)).getText().toString().endsWith(Extensions.shortId(operation))) {
                return row;
            }
        }
        return null;
    }

    private Dialog press(UUID operation, int button) throws Exception {
        // The row is looked up again on every poll and click, and the button must be visible,
        // because which buttons a row shows follows the operation's state.
        Ui.await(() -> row(operation) != null && row(operation).findViewById(button).getVisibility() == View.VISIBLE);
        row(operation).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is taken to be the confirmation the click just opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void answer(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removeAsksFirstAndCancelKeepsTheOperation() throws Exception {
        UUID operation = completedBackup();
        openList();
        Dialog dialog = press(operation, R.id.operation_remove_button);
        assertEquals(main.getString(R.string.operation_remove_confirm_title, Extensions.shortId(operation)), ((TextView) dialog.findViewById(android.R.id.title)).getText().toString());
        // Cancelling must leave both the list row and the saved state untouched.
        answer(dialog, android.R.id.button2);
        assertFalse(dialog.isShowing());
        assertNotNull(row(operation));
        assertTrue(BackupTracker.load(main.getFilesDir().toPath()).containsKey(operation.toString()));

        // Confirming removes the operation from the list and from the saved states.
        answer(press(operation, R.id.operation_remove_button), android.R.id.button1);
        Ui.await(() -> row(operation) == null);
        assertNull(row(operation));
        assertFalse(BackupTracker.load(main.getFilesDir().toPath()).containsKey(operation.toString()));
    }

    @Test
    public void detailsShowTheStagesAndTheFailedFile() throws Exception {
        // A link to a file that does not exist makes that entry fail during the backup; the
        // failure checked below names gone.txt.
        Files.createSymbolicLink(docs.resolve("gone.txt"), docs.resolve("missing.txt"));
        UUID operation = completedBackup();
        openList();
        Ui.await(() -> row(operation) != null);
        row(operation).performClick();
        Ui.await(() -> main.findViewById(R.id.operation_details_stages) != null && ((ViewGroup) main.findViewById(R.id.operation_details_stages)).getChildCount() > 0);

        ViewGroup stages = main.findViewById(R.id.operation_details_stages);
        // Four stages are expected; the first, discovered, shows a count of 3.
        assertEquals(4, stages.getChildCount());
        ViewGroup discovered = (ViewGroup) stages.getChildAt(0);
        assertEquals(main.getString(R.string.operation_stage_discovered), ((TextView) discovered.getChildAt(0)).getText().toString());
        assertEquals("3", ((TextView) discovered.getChildAt(1)).getText().toString());
        ListView failures = main.findViewById(R.id.operation_details_failures);
        Ui.await(() -> failures.getChildCount() > 0);
        assertEquals(1, failures.getAdapter().getCount());
        String failure = ((TextView) failures.getChildAt(0).findViewById(R.id.failure_info)).getText().toString();
        // startsWith is used because the failure text continues after the formatted path.
        assertTrue(failure, failure.startsWith(main.getString(R.string.operation_field_content_failure_info, docs.resolve("gone.txt").toString())));
    }

    @Test
    public void stoppedBackupIsListedAndResumedToCompletion() throws Exception {
        UUID done = completedBackup();
        // A backup that reaches the pipe waits there until something is written to it.
        Path pipe = docs.resolve("pipe");
        // mkfifo must exist on the host and exit with 0 for the pipe to be created.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.toString()).start().waitFor());
        UUID operation = backup();
        openList();
        // The pipe appearing among the examined entities shows the backup has reached it, where it
        // waits.
        Ui.await(() -> tracker.states.containsKey(operation.toString()) && tracker.states.get(operation.toString()).entities.examined.contains(pipe.toString()));

        answer(press(operation, R.id.operation_stop_button), android.R.id.button2);
        // Cancelling the stop leaves the operation in the executor's active map.
        assertTrue(ProviderCollection.of(main).executor.active.containsKey(operation));
        answer(press(operation, R.id.operation_stop_button), android.R.id.button1);
        assertEquals(main.getString(R.string.toast_operation_stopped), ShadowToast.getTextOfLatestToast());
        // Writing to the pipe releases the read the stopped backup was waiting on.
        Files.writeString(pipe, "piped");
        Ui.await(() -> row(operation) != null && row(operation).findViewById(R.id.operation_resume_button).getVisibility() == View.VISIBLE);
        // The saved state has no completion time, so the stopped backup is recorded as unfinished.
        assertNull(BackupTracker.load(main.getFilesDir().toPath()).get(operation.toString()).completed);
        assertEquals(main.getString(R.string.operation_field_content_stopped), ((TextView) row(operation).findViewById(R.id.operation_completed)).getText().toString());
        // Nothing of what it takes up was processed: 0%, not the share of what it examined.
        assertEquals(main.getString(R.string.operation_field_content_details, 0, 0, 0), ((TextView) row(operation).findViewById(R.id.operation_details)).getText().toString());
        // The backup completed earlier still shows as completed, so stopping one operation leaves
        // the others' rows alone.
        assertTrue(((TextView) row(done).findViewById(R.id.operation_completed)).getText().toString().startsWith("Completed"));

        // The pipe is removed before resuming so the resumed run does not wait on it again.
        Files.delete(pipe);
        answer(press(operation, R.id.operation_resume_button), android.R.id.button2);
        // Cancelling the resume leaves the operation out of the active map.
        assertFalse(ProviderCollection.of(main).executor.active.containsKey(operation));
        answer(press(operation, R.id.operation_resume_button), android.R.id.button1);
        assertEquals(main.getString(R.string.toast_operation_resumed), ShadowToast.getTextOfLatestToast());
        Ui.await(() -> tracker.states.get(operation.toString()).completed != null);
        assertNotNull(BackupTracker.load(main.getFilesDir().toPath()).get(operation.toString()).completed);
        // The backup completed first and the resumed one each leave one entry, two in all.
        assertEquals(2, server.entries.size());
    }
}
