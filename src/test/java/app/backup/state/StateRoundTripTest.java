/*
 * Checks that the Wire state messages for backup, recovery and dataset metadata encode and decode
 * without loss, with every branch and collection filled at least once. The second test covers the
 * constructors that take an int in place of unknown fields: the result must keep only the fields
 * the int leaves set, with empty unknown fields. For example, 1 drops the first field.
 */
package app.backup.state;

import static org.junit.Assert.assertEquals;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class StateRoundTripTest {
    /**
     * Used as the unknown fields of every message, so a decoded message, which carries none,
     * compares equal to the one built here.
     */
    private static final ByteString NONE = ByteString.EMPTY;

    /** Both writers must give the same bytes, of the size encodedSize gives, and decode back. */
    private static void assertRoundTrip(ProtoAdapter adapter, Object message) throws Exception {
        // Encoding straight to bytes and encoding through a ProtoWriter over a Buffer are separate
        // paths. They must agree byte for byte, encodedSize must predict the length, and decoding
        // must give back an equal message.
        byte[] bytes = adapter.encode(message);
        Buffer forward = new Buffer();
        adapter.encode(new ProtoWriter(forward), message);
        assertEquals(ByteString.of(bytes), forward.readByteString());
        assertEquals(bytes.length, adapter.encodedSize(message));
        assertEquals(message, adapter.decode(bytes));
    }

    @Test
    public void savedProgressSurvivesEncodeAndDecode() throws Exception {
        Uuid crate = new Uuid(1L, -2L);
        // Every scalar field is set, plus a checksum and one crate keyed by the file path with _0
        // appended.
        FileMetadata file = new FileMetadata("/a/b.txt", 42L, "", true, 1000L, 2000L, "user", "group", "rw-r--r--",
                ByteString.encodeUtf8("sum"), Map.of("/a/b.txt_0", crate), "gzip", NONE);
        DirectoryMetadata directory = new DirectoryMetadata("/a", "", false, 10L, 20L, "user", "group", "rwxr-xr-x", NONE);
        // One entity is built with the file and one with the directory, so that both branches get
        // encoded.
        EntityMetadata fileEntity = new EntityMetadata(file, null, NONE);
        EntityMetadata directoryEntity = new EntityMetadata(null, directory, NONE);

        // Every BackupEntities collection gets one element except the second list, which checks
        // that an empty field also round-trips.
        BackupEntities entities = new BackupEntities(List.of("/a", "/a/b.txt"), List.of(), List.of("/a"),
                Map.of("/a/b.txt", new SourceEntity("/a/b.txt", null, fileEntity, NONE)),
                Map.of("/a/c.txt", new PendingSourceEntity(3, 1, NONE)),
                Map.of("/a", new ProcessedSourceEntity(1, 1, null, directoryEntity, NONE)),
                Map.of("/a/d.txt", "denied"), NONE);
        BackupState backup = new BackupState("definition-1", 100L, entities, 200L, 300L, List.of("network lost"), 400L, NONE);
        assertRoundTrip(BackupStateCollection.ADAPTER, new BackupStateCollection(Map.of("operation-1", backup), NONE));

        // Only the directory branch of the destination is set here.
        TargetEntityDestination destination = new TargetEntityDestination(null, new TargetEntityDestinationDirectory("/restore", true, NONE), NONE);
        RecoveryEntities recovery = new RecoveryEntities(List.of("/a"),
                Map.of("/a/b.txt", new TargetEntity("/a/b.txt", destination, fileEntity, fileEntity, NONE)),
                Map.of("/a/c.txt", new PendingTargetEntity(2, 1, NONE)),
                Map.of("/a", new ProcessedTargetEntity(1, 1, NONE)),
                List.of("/a"), Map.of("/a/d.txt", "denied"), NONE);
        RecoveryState recoveryState = new RecoveryState(500L, recovery, List.of("disk full"), 600L, NONE);
        assertRoundTrip(RecoveryStateCollection.ADAPTER, new RecoveryStateCollection(Map.of("operation-2", recoveryState), NONE));

        // Three entity states, each setting a different one of the three fields, so every branch
        // of EntityState is encoded.
        Crates crates = new Crates(Map.of(
                "/a/new", new EntityState(new PresentNew(NONE), null, null, NONE),
                "/a/existing", new EntityState(null, new PresentExisting(crate, NONE), null, NONE),
                "/a/updated", new EntityState(null, null, new PresentUpdated(NONE), NONE)), NONE);
        assertRoundTrip(DatasetMetadata.ADAPTER,
                new DatasetMetadata(Map.of("/a/b.txt", fileEntity), Map.of("/a", directoryEntity), crates, NONE));
    }

    @Test
    public void maskConstructorsKeepTheUnmaskedFieldsWithEmptyUnknownFields() {
        TargetEntityDestinationDirectory directory = new TargetEntityDestinationDirectory("/restore", true, NONE);
        // An int of 1 drops the first field: the default destination passed in is discarded and
        // only the directory remains, with empty unknown fields.
        assertEquals(new TargetEntityDestination(null, directory, NONE), new TargetEntityDestination(new TargetEntityDestinationDefault(NONE), directory, 1));
        // An int of 0 drops nothing, so PresentNew is kept.
        assertEquals(new EntityState(new PresentNew(NONE), null, null, NONE), new EntityState(new PresentNew(NONE), null, null, 0));
        // With both fields already null, an int of 3 must still give the empty message with empty
        // unknown fields.
        assertEquals(new EntityMetadata(null, null, NONE), new EntityMetadata(null, null, 3));
    }
}
