/*
 * Runs the recover screen end to end against a local BackupServer. setUp logs in, registers one
 * dataset definition for the device, and writes three files, one of them in a subfolder, with
 * fixed permissions and a modified time a day back. It then backs them up through the executor,
 * waits for the backup to complete and deletes the files. Each test opens the recover screen from
 * the toolbar menu, picks that one definition, runs recovery and waits on the recovery tracker.
 * The first test restores in place and checks contents, metadata, saved state and the operations
 * list. The second filters by a path query and restores into another directory.
 */
package app.recovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.activities.Ui;
import app.backup.state.RecoveryState;
import app.client.ProviderCollection;
import app.event.DispatchHandler;
import app.event.EventDispatcher;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

/**
 * Files backed up and then deleted are recovered through the recover screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class RecoveryTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards; both docs and the restore
     * target live under it.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * One instant for the whole class: setUp stamps every backed-up path with it and
     * assertMetadata expects it back exactly, cut to whole seconds so it still compares equal if
     * the time is stored at second precision.
     */
    private static final Instant DAY_AGO = Instant.now().minus(Duration.ofDays(1)).truncatedTo(ChronoUnit.SECONDS);

    private BackupServer server;
    private Activity main;
    private Path docs;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; stopServer stops it after the test.
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        main = Ui.loggedIn(server);
        UUID id = UUID.randomUUID();
        // The same Retention object, policy All for 30 days, is passed as both retention arguments
        // of the definition.
        DatasetDefinition.Retention retention = new DatasetDefinition.Retention(DatasetDefinition.Retention.Policy.All.INSTANCE, Duration.ofDays(30));
        DatasetDefinition definition = new DatasetDefinition(id, "documents", server.deviceId, 1, retention, retention);
        // Adds the definition to this device's map on the server, creating the map on first use;
        // pickDefinition relies on it being the only entry.
        server.definitions.computeIfAbsent(server.deviceId, device -> new HashMap<>()).put(id, definition);
        docs = folder.newFolder("docs").toPath();
        Files.writeString(docs.resolve("a.txt"), "first file");
        Files.write(docs.resolve("b.jpg"), new byte[]{1, 2, 3});
        Files.createDirectory(docs.resolve("sub"));
        Files.writeString(docs.resolve("sub").resolve("c.txt"), "third file");
        // Only b.jpg and sub get set permissions, so assertMetadata checks permissions on those
        // two and gets null for the text files, whose permissions depend on the platform's
        // defaults.
        Files.setPosixFilePermissions(docs.resolve("b.jpg"), PosixFilePermissions.fromString("rw-------"));
        Files.setPosixFilePermissions(docs.resolve("sub"), PosixFilePermissions.fromString("rwxr-x---"));
        // The directory is stamped too, because the test later expects its time back after
        // recovery.
        for (Path path : List.of(docs.resolve("a.txt"), docs.resolve("b.jpg"), docs.resolve("sub").resolve("c.txt"), docs.resolve("sub"))) {
            Files.setLastModifiedTime(path, FileTime.from(DAY_AGO));
        }
        ProviderCollection providers = ProviderCollection.of(main);
        // The filter accepts every path, so the whole tree under docs is backed up.
        providers.executor.startBackup(definition, List.of(docs), (path, attributes) -> true);
        // The backup runs asynchronously; waiting for a completed state keeps the deletions below
        // from racing it.
        Ui.await(() -> providers.trackers.backupTracker.states.values().stream().anyMatch(state -> state.completed != null));
        // Files are deleted only after the backup completed, so recovery has to recreate them from
        // the stored entry.
        Files.delete(docs.resolve("a.txt"));
        Files.delete(docs.resolve("b.jpg"));
        // Removing c.txt also updates the modified time of sub, so the later check that sub has
        // DAY_AGO again shows that recovery reapplied the directory's metadata after restoring the
        // file.
        Files.delete(docs.resolve("sub").resolve("c.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void open() {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.recoverFragment, 0);
        // Idling the main looper runs the navigation before any view of the recover screen is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickDefinition() throws Exception {
        Ui.click(main, R.id.recover_definition);
        AutoCompleteTextView picker = main.findViewById(R.id.definition_picker);
        // The picker's adapter fills asynchronously; a count of 1 means the definition from setUp
        // has arrived.
        Ui.await(() -> picker.getAdapter() != null && picker.getAdapter().getCount() == 1);
        // Selects position 0 by calling the listener directly instead of tapping a dropdown row,
        // then idles so the selection is shown.
        picker.getOnItemClickListener().onItemClick(null, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecoveryState recovered() throws Exception {
        EventDispatcher tracker = ProviderCollection.of(main).trackers.recoveryTracker;
        // The tracker's state is untyped, hence the unchecked casts; waits until some recovery has
        // a completion time.
        Ui.await(() -> ((Map<UUID, RecoveryState>) tracker.state.getValue()).values().stream().anyMatch(state -> state.completed != null));
        // Returns the first state in the map, which is the only recovery when a test runs one.
        return ((Map<UUID, RecoveryState>) tracker.state.getValue()).values().iterator().next();
    }

    /** The file's last-modified time is the one it was backed up with, and so are its permissions, if given. */
    private static void assertMetadata(Path path, String permissions) throws Exception {
        // Exact FileTime equality, which is why DAY_AGO is in whole seconds.
        assertEquals(FileTime.from(DAY_AGO), Files.getLastModifiedTime(path));
        if (permissions != null) {
            assertEquals(permissions, PosixFilePermissions.toString(Files.getPosixFilePermissions(path)));
        }
    }

    @Test
    public void recoversAllFilesFromTheLatestEntry() throws Exception {
        open();
        // Running before a definition is chosen only shows a dialog: no operation becomes active
        // and no recovery state is recorded.
        Ui.click(main, R.id.recover_run);
        assertEquals(main.getString(R.string.recovery_picker_run_recover_disabled_content),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(ProviderCollection.of(main).executor.active.isEmpty());
        assertTrue(((Map) ProviderCollection.of(main).trackers.recoveryTracker.state.getValue()).isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        pickDefinition();
        assertTrue(((TextView) main.findViewById(R.id.recover_definition)).getText().toString().startsWith("documents"));
        Ui.click(main, R.id.recover_run);
        RecoveryState state = recovered();

        assertEquals("first file", Files.readString(docs.resolve("a.txt")));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(docs.resolve("b.jpg")));
        assertEquals("third file", Files.readString(docs.resolve("sub").resolve("c.txt")));
        // The three files are processed and none fail.
        assertEquals(3, state.entities.processed.size());
        assertTrue(state.entities.failed.isEmpty());
        assertMetadata(docs.resolve("a.txt"), null);
        assertMetadata(docs.resolve("b.jpg"), "rw-------");
        assertMetadata(docs.resolve("sub").resolve("c.txt"), null);
        assertMetadata(docs.resolve("sub"), "rwxr-x---");
        assertTrue(state.entities.metadataApplied.containsAll(state.entities.processed.keySet()));
        // The metadata of docs and sub is applied as well, so 3 files plus these 2 directories
        // gives the 5 shown in the details below.
        assertTrue(state.entities.metadataApplied.containsAll(List.of(docs.toString(), docs.resolve("sub").toString())));
        // The finished state is saved under the app's files directory and read back with the same
        // processed and collected entries.
        RecoveryState saved = DispatchHandler.load(main.getFilesDir().toPath()).values().iterator().next();
        assertNotNull(saved.completed);
        assertEquals(state.entities.processed.keySet(), saved.entities.processed.keySet());
        assertEquals(state.entities.processed.keySet(), saved.entities.collected.keySet());

        // The recovery shows in the operations list.
        ((android.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.operationsFragment, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup list = main.findViewById(R.id.operations_list);
        android.view.View row = null;
        // Keeps the last row whose info text starts with the recovery type label, and null if
        // there is none.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.operation_info)).getText().toString().startsWith(main.getString(R.string.operation_type_recovery))) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        // Its details list each recovered file under "Collected" and each recovered entity under "Metadata applied".
        row.performClick();
        // The details screen fills its stages asynchronously.
        Ui.await(() -> main.findViewById(R.id.operation_details_stages) != null && ((android.view.ViewGroup) main.findViewById(R.id.operation_details_stages)).getChildCount() > 0);
        // Each stage is a group of a title and a count; child 1 is the collected stage, holding
        // the 3 files.
        android.view.ViewGroup collected = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.operation_details_stages)).getChildAt(1);
        assertEquals(main.getString(R.string.operation_stage_collected), ((TextView) collected.getChildAt(0)).getText().toString());
        assertEquals("3", ((TextView) collected.getChildAt(1)).getText().toString());
        // Child 3 is the metadata-applied stage: 3 files plus docs and sub makes 5.
        android.view.ViewGroup applied = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.operation_details_stages)).getChildAt(3);
        assertEquals(main.getString(R.string.operation_stage_metadata_applied), ((TextView) applied.getChildAt(0)).getText().toString());
        assertEquals("5", ((TextView) applied.getChildAt(1)).getText().toString());
    }

    @Test
    public void queryRecoversOnlyTheMatchingFileIntoTheChosenDirectory() throws Exception {
        Path target = folder.newFolder("restored").toPath();
        open();
        pickDefinition();
        ((EditText) main.findViewById(R.id.path_query_text_input)).setText("c.txt");
        ((EditText) main.findViewById(R.id.recover_destination)).setText(target.toString());
        Ui.click(main, R.id.recover_run);
        RecoveryState state = recovered();

        assertEquals(1, state.entities.processed.size());
        assertEquals("third file", Files.readString(target.resolve("c.txt")));
        assertMetadata(target.resolve("c.txt"), null);
        // With a query, only the file's own metadata is applied and no directory's.
        assertEquals(List.of(target.resolve("c.txt").toString()), state.entities.metadataApplied);
        assertEquals(target.resolve("c.txt"), ProviderCollection.of(main).trackers.recoveryTracker.paths.paths.values().iterator().next());
        assertEquals(1, Files.list(target).count());
        // Recovering into another directory leaves the original locations empty.
        assertFalse(Files.exists(docs.resolve("a.txt")));
        assertFalse(Files.exists(docs.resolve("sub").resolve("c.txt")));
    }
}
