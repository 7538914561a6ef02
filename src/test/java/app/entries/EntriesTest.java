/*
 * Prepares a logged-in app, one dataset definition placed straight into BackupServer, and two real
 * backups of a temporary folder. notes.txt is rewritten between the backups while photo.jpg stays
 * the same. The first test goes from the definitions list to the definition's entries and into the
 * newest entry, checking each file's name, parent, size and changed state. It also checks which
 * entry the unchanged file's content is recorded in. The second searches with an upper-case query,
 * checks the single match in the newest entry, then searches for an absent name and checks the
 * empty text replaces the matches.
 */
package app.entries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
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

import app.activities.Ui;
import app.binding.DatasetMetadataEntryBinding;
import app.binding.SearchResultBindingBase;
import app.client.ProviderCollection;

import common.Extensions;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

/**
 * Two backups of a folder, one file changed between them: the definition's entries, the second
 * entry's details, and searching its files, through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public final class EntriesTest {
    /**
     * The temporary folder is created before each test and deleted after it, so every test backs
     * up fresh files.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private BackupServer server;
    private Activity main;
    private Path docs;

    @Before
    public void twoBackups() throws Exception {
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        main = Ui.loggedIn(server);
        // One retention, keeping all versions for 30 days, is used for both existing and removed
        // versions.
        DatasetDefinition.Retention retention = new DatasetDefinition.Retention(DatasetDefinition.Retention.Policy.All.INSTANCE, Duration.ofDays(30));
        DatasetDefinition definition = new DatasetDefinition(UUID.randomUUID(), "documents", server.deviceId, 1, retention, retention);
        // The definition is stored on the server under the device id, creating that device's map
        // when absent, so the app lists it without going through the create screen.
        server.definitions.computeIfAbsent(server.deviceId, device -> new HashMap<>()).put(definition.id, definition);
        docs = folder.newFolder("docs").toPath();
        // "first" is 5 bytes; the second backup replaces it with 14 bytes.
        Files.writeString(docs.resolve("notes.txt"), "first");
        Files.write(docs.resolve("photo.jpg"), new byte[]{1, 2, 3});
        backup(definition);
        // The pause keeps the two backups apart in time, so sorting entries by created at the
        // start of each test gives a clear order.
        Thread.sleep(20);
        // "second, longer" is 14 characters of ASCII, so 14 bytes, the size the entry details must
        // show.
        Files.writeString(docs.resolve("notes.txt"), "second, longer");
        backup(definition);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void backup(DatasetDefinition definition) throws Exception {
        ProviderCollection providers = ProviderCollection.of(main);
        // The filter returns true for every path, so everything under docs is backed up; the cast
        // fits the lambda to the Kotlin Function2 that startBackup takes. The operation id is kept
        // as a string because tracker states are keyed by string.
        String operation = providers.executor.startBackup(definition, List.of(docs), (kotlin.jvm.functions.Function2<Object, Object, Object>) (path, attributes) -> true).toString();
        // Polls until the tracker holds a state for this operation and that state records
        // completion, so the next backup starts only after this one has finished.
        Ui.await(() -> providers.trackers.backupTracker.states.get(operation) != null && providers.trackers.backupTracker.states.get(operation).completed != null);
    }

    private void open(int screen) {
        // Asserting the menu action's result catches a toolbar that lacks the destination id.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(screen, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void secondEntryShowsEachFileWithItsSizeAndTheChangedOne() throws Exception {
        // Newest first: entries.get(0) is the second backup and entries.get(1) the first, the
        // order the details list is expected to show them in.
        List<DatasetEntry> entries = server.entries.values().stream().sorted(Comparator.comparing((DatasetEntry entry) -> entry.created).reversed()).toList();
        open(R.id.datasetDefinitionListFragment);
        Ui.await(() -> main.findViewById(R.id.dataset_definitions_list) != null && ((ViewGroup) main.findViewById(R.id.dataset_definitions_list)).getChildCount() > 0);
        ((ViewGroup) main.findViewById(R.id.dataset_definitions_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for exactly two entry rows, one per backup.
        Ui.await(() -> main.findViewById(R.id.dataset_definition_details_entries) != null && ((ViewGroup) main.findViewById(R.id.dataset_definition_details_entries)).getChildCount() == 2);
        ViewGroup list = main.findViewById(R.id.dataset_definition_details_entries);
        assertEquals(Extensions.summary(entries.get(0), main), text(list.getChildAt(0)));
        assertEquals(Extensions.summary(entries.get(1), main), text(list.getChildAt(1)));

        // Opens the newest entry, the one made after notes.txt changed.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Three children are waited for; the files are read from children 1 and 2, and child 0 is
        // not examined here.
        Ui.await(() -> main.findViewById(R.id.dataset_entry_details_entities) != null && ((ViewGroup) main.findViewById(R.id.dataset_entry_details_entities)).getChildCount() == 3);
        assertEquals(Extensions.summary(entries.get(0), main), text(main.findViewById(R.id.dataset_entry_details_summary)));
        ViewGroup files = main.findViewById(R.id.dataset_entry_details_entities);
        // Each row keeps its binding as a tag under R.id.dataBinding on its root, which gives
        // typed access to its fields.
        DatasetMetadataEntryBinding notes = (DatasetMetadataEntryBinding) files.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals("notes.txt", text(notes.entryName));
        assertEquals(docs.toString(), text(notes.entryParent));
        assertEquals("14 bytes", text(notes.entrySummarySize));
        // notes.txt differs from the first backup, so it is marked changed; photo.jpg's 3 bytes
        // are the same in both and are marked unchanged.
        assertEquals("changed", text(notes.entrySummaryChanged));
        DatasetMetadataEntryBinding photo = (DatasetMetadataEntryBinding) files.getChildAt(2).getTag(R.id.dataBinding);
        assertEquals("photo.jpg", text(photo.entryName));
        assertEquals("3 bytes", text(photo.entrySummarySize));
        assertEquals("unchanged", text(photo.entrySummaryChanged));

        // The details block starts hidden, and clicking the row's root shows it.
        assertFalse(photo.entryDetails.isShown());
        photo.getRoot().performClick();
        assertTrue(photo.entryDetails.isShown());
        // thirteenthDetailsRow's root is a label and value pair. For the unchanged photo the value
        // is the short id of the older entry, entries.get(1).
        ViewGroup stored = (ViewGroup) photo.thirteenthDetailsRow.getRoot();
        assertEquals("Stored in entry", text(stored.getChildAt(0)));
        assertEquals(Extensions.shortId(entries.get(1).id), text(stored.getChildAt(1)));
    }

    @Test
    public void searchShowsTheMatchOrTheEmptyText() throws Exception {
        // The newest entry, by created, is the one the search result is expected to summarise.
        DatasetEntry latest = server.entries.values().stream().max(Comparator.comparing((DatasetEntry entry) -> entry.created)).get();
        open(R.id.searchFragment);
        // The upper-case query still finds notes.txt, so matching ignores case; photo.jpg does not
        // match it.
        Ui.type(main, R.id.search_query, "NOTES");
        Ui.click(main, R.id.search_button);
        // One result row is expected, for the single definition.
        Ui.await(() -> ((ViewGroup) main.findViewById(R.id.search_results)).getChildCount() == 1);
        SearchResultBindingBase result = (SearchResultBindingBase) ((ViewGroup) main.findViewById(R.id.search_results)).getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("documents", text(result.definitionInfo));
        assertEquals(Extensions.summary(latest, main), text(result.entryInfo));
        assertEquals(1, result.matches.getAdapter().getCount());
        // The match is the file's full path under docs, not only its name.
        assertEquals(docs.resolve("notes.txt").toString(), result.matches.getAdapter().getItem(0));
        assertFalse(result.matchesEmpty.isShown());

        // The second search reuses the same screen and query field.
        Ui.type(main, R.id.search_query, "missing");
        Ui.click(main, R.id.search_button);
        // The result is read from the current first row on every poll, so the check sees the
        // binding as it stands after the new search.
        Ui.await(() -> ((SearchResultBindingBase) ((ViewGroup) main.findViewById(R.id.search_results)).getChildAt(0).getTag(R.id.dataBinding)).matchesEmpty.isShown());
        result = (SearchResultBindingBase) ((ViewGroup) main.findViewById(R.id.search_results)).getChildAt(0).getTag(R.id.dataBinding);
        assertEquals(main.getString(R.string.search_result_matches_empty), text(result.matchesEmpty));
        assertFalse(result.matches.isShown());
    }
}
