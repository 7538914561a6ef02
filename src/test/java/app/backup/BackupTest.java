/*
 * End-to-end Robolectric tests of a scheduled backup. Setup logs in, seeds a definition with two
 * copies and writes a small file tree. It then adds rules that include the tree and leave out
 * *.tmp files. backupComesDue assigns the definition to the hourly schedule, starts
 * SchedulerService, moves the clock past the next invocation and waits for BackupTracker to report
 * completion. The tests decrypt and decompress what the server received to check metadata and
 * contents, and check that one unreadable file fails alone.
 */
package app.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.activities.Ui;
import app.backup.state.BackupState;
import app.backup.state.DatasetMetadata;
import app.backup.state.FileMetadata;
import app.client.ProviderCollection;
import app.encryption.Secret;
import app.event.BackupTracker;
import app.rules.RulesStore;
import app.secrets.FileSecret;

import defaults.Defaults;

import schedules.AssignmentStore;
import schedules.BackupAssignment;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;
import stasis.client_android.lib.model.server.schedules.Schedule;
import stasis.client_android.scheduling.SchedulerService;

/**
 * A backup assignment comes due and the backup runs against the server stand-in, by the rules.
 */
@RunWith(RobolectricTestRunner.class)
public final class BackupTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private BackupServer server;
    private Activity main;
    private Path docs;
    private final UUID definition = UUID.randomUUID();

    @Before
    public void setUp() throws Exception {
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        main = Ui.loggedIn(server);
        DatasetDefinition.Retention retention = new DatasetDefinition.Retention(DatasetDefinition.Retention.Policy.All.INSTANCE, Duration.ofDays(30));
        // The 2 given here is what the manifest's copies are checked against at the end.
        server.definitions.computeIfAbsent(server.deviceId, device -> new HashMap<>()).put(definition, new DatasetDefinition(definition, "documents", server.deviceId, 2, retention, retention));
        docs = folder.newFolder("docs").toPath();
        Files.writeString(docs.resolve("a.txt"), "first file");
        Files.write(docs.resolve("b.jpg"), new byte[]{1, 2, 3});
        Files.createDirectory(docs.resolve("sub"));
        Files.writeString(docs.resolve("sub").resolve("c.txt"), "third file");
        // Written only so that the exclusion rule has a file to leave out; no expected set below
        // contains it.
        Files.writeString(docs.resolve("cache.tmp"), "left out");
        try (RulesStore rules = new RulesStore(main)) {
            // The include rule covers the whole tree, and the exclude rule drops the .tmp files
            // directly inside it.
            rules.add(true, docs.toString());
            rules.add(false, docs + "/*.tmp");
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Assigns the definition to the hourly schedule and lets the clock reach its next invocation. */
    private BackupState backupComesDue() throws Exception {
        Schedule hourly = server.schedules.values().stream().filter(schedule -> schedule.getInfo().equals("Hourly")).findFirst().get();
        try (AssignmentStore store = new AssignmentStore(main)) {
            store.add(new BackupAssignment(hourly.getId(), definition, Defaults.EMPTY));
        }
        // Builds the service from the intent the main activity started on login and runs it with
        // start id 1; the assignment was stored just before.
        SchedulerService scheduler = Robolectric.buildService(SchedulerService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1).get();
        BackupTracker tracker = ProviderCollection.of(main).trackers.backupTracker;
        // Waits until the scheduler has planned an invocation, so that moving the clock afterwards
        // makes a planned run due.
        Ui.await(() -> !scheduler.nextInvocations.isEmpty());
        // Advances Robolectric's clock from now to one second past the next invocation; for
        // example, with the invocation 40 minutes away the clock moves 40 minutes and 1 second.
        ShadowSystemClock.advanceBy(Duration.between(java.time.LocalDateTime.now(), hourly.nextInvocation()).plusSeconds(1));
        // The backup then runs; the wait ends once any tracked state has a completion time, or
        // after ten seconds.
        Ui.await(() -> tracker.states.values().stream().anyMatch(state -> state.completed != null));
        // Returns the first tracked state, so this relies on the backup being the only operation
        // tracked.
        return tracker.states.values().iterator().next();
    }

    /**
     * AES-GCM with a 128-bit tag and the key and IV from the given FileSecret. doFinal throws if
     * key, IV or data do not match, so a successful decrypt also confirms the secret was derived
     * the same way.
     */
    private byte[] decrypt(FileSecret secret, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.key.bytes(), "AES"), new GCMParameterSpec(128, secret.iv.bytes()));
        return cipher.doFinal(data);
    }

    private static UUID uuid(FileMetadata file) {
        // Rebuilds a java.util.UUID from the two long halves of the file's first crate; the small
        // files here are each expected to fill one crate.
        app.backup.state.Uuid crate = (app.backup.state.Uuid) file.crates.values().iterator().next();
        return new UUID(crate.mostSignificantBits, crate.leastSignificantBits);
    }

    @Test
    public void dueBackupStoresTheIncludedFilesAndItsState() throws Exception {
        BackupState state = backupComesDue();
        // Processed paths include directories, which are filtered out before comparing with the
        // three included files.
        assertEquals(Set.of(docs.resolve("a.txt").toString(), docs.resolve("b.jpg").toString(), docs.resolve("sub/c.txt").toString()), state.entities.processed.keySet().stream()
                .filter(path -> !Files.isDirectory(Path.of((String) path))).collect(java.util.stream.Collectors.toSet()));
        assertTrue(state.entities.failed.isEmpty());

        DatasetEntry entry = server.entries.values().iterator().next();
        assertEquals(definition, entry.getDefinition());
        // The device secret, unwrapped from the credentials provider's Outcome; the metadata
        // secret and each file secret below are derived from it.
        Secret secret = (Secret) ((app.common.Outcome) ProviderCollection.of(main).credentials.secret.get()).get();
        // The entry's metadata id also names a crate on the server. That crate is decrypted with a
        // secret derived from the device secret and the id, inflated, then decoded as
        // DatasetMetadata.
        DatasetMetadata metadata = (DatasetMetadata) DatasetMetadata.ADAPTER.decode(new java.util.zip.InflaterInputStream(new ByteArrayInputStream(
                decrypt(BackupOperation.metadataSecret(secret, entry.getMetadata()), server.crates.get(entry.getMetadata())))).readAllBytes());
        // The filesystem record lists the root, the subdirectory and the three files, but not
        // cache.tmp.
        assertEquals(Set.of(docs.toString(), docs.resolve("a.txt").toString(), docs.resolve("b.jpg").toString(), docs.resolve("sub").toString(), docs.resolve("sub/c.txt").toString()),
                metadata.filesystem.crates.keySet());
        FileMetadata a = ((app.backup.state.EntityMetadata) metadata.contentChanged.get(docs.resolve("a.txt").toString())).file;
        // File secrets are derived from the device secret, the file's path and its checksum. The
        // text file was gzip-compressed before encryption, while b.jpg is compared as raw bytes.
        byte[] crate = decrypt(FileSecret.derive(secret, a.path, a.checksum.toByteArray()), server.crates.get(uuid(a)));
        assertEquals("first file", new String(new GZIPInputStream(new ByteArrayInputStream(crate)).readAllBytes(), StandardCharsets.UTF_8));
        FileMetadata b = ((app.backup.state.EntityMetadata) metadata.contentChanged.get(docs.resolve("b.jpg").toString())).file;
        assertArrayEquals(new byte[]{1, 2, 3}, decrypt(FileSecret.derive(secret, b.path, b.checksum.toByteArray()), server.crates.get(uuid(b))));
        assertEquals(2, server.manifests.get(entry.getMetadata()).getCopies());

        // The home screen shows the last backup only once the result reaches it, so this waits
        // over several looper passes.
        Ui.await(() -> main.findViewById(R.id.last_backup_container).isShown());
        assertTrue(main.findViewById(R.id.last_backup_container).isShown());
        // The state was also saved under the files directory; loaded back, it must be completed
        // and list the same processed paths.
        BackupState saved = BackupTracker.load(main.getFilesDir().toPath()).values().iterator().next();
        assertNotNull(saved.completed);
        assertEquals(state.entities.processed.keySet(), saved.entities.processed.keySet());
    }

    @Test
    public void unreadableFileFailsAloneAndTheBackupCompletes() throws Exception {
        // A symlink to a file that does not exist cannot be read. It must be the only failure,
        // while the other files are processed and one entry is still created.
        Files.createSymbolicLink(docs.resolve("gone.txt"), docs.resolve("missing.txt"));
        BackupState state = backupComesDue();
        assertEquals(Set.of(docs.resolve("gone.txt").toString()), state.entities.failed.keySet());
        assertTrue(state.entities.processed.containsKey(docs.resolve("a.txt").toString()));
        assertEquals(1, server.entries.size());
    }
}
