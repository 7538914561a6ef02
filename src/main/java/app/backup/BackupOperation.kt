/*
 * Runs one backup as a coroutine and reports each stage to the tracker. run loads the newest
 * entry's metadata and entity states, scans the roots, and emits each path as a local item
 * (content changed) or a remote item (metadata only) in a flow that DatasetOperation sorts into an
 * OperationResult. Local items are pushed as encrypted crates by push, and remote ones are
 * recorded as they are. The resulting DatasetMetadata is deflated, encrypted under a key derived
 * from its crate id and pushed before the entry is created. The paths list and the failed set are
 * shared by the examining flow, the push loop and the final state filter.
 */
package app.backup

import app.backup.state.DatasetMetadata
import app.backup.state.DirectoryMetadata
import app.backup.state.EntityMetadata
import app.backup.state.FileMetadata
import app.backup.state.Crates
import app.backup.state.SourceEntity
import app.backup.state.Uuid
import app.dataset.sync.DatasetOperation
import app.dataset.sync.EntryChanges
import app.dataset.sync.LocalEntryMetadata
import app.dataset.sync.OperationResult
import app.dataset.sync.RemoteEntryMetadata
import app.dataset.sync.SyncRequest
import app.encryption.Secret
import app.event.CompletedEvent
import app.event.EntityCollectedEvent
import app.event.EntityDiscoveredEvent
import app.event.EntityExaminedOperationEvent
import app.event.EntityFailedOperationEvent
import app.event.EntityPartProcessedOperationEvent
import app.event.EntityProcessedMetadataEvent
import app.event.EntityProcessingStartedOperationEvent
import app.event.FailureEncounteredOperationEvent
import app.event.MetadataPushedEvent
import app.event.SpecificationProcessedEvent
import app.event.StartedOperationEvent
import app.secrets.FileSecret
import java.nio.ByteBuffer
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.PosixFileAttributes
import java.nio.file.attribute.PosixFilePermissions
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import stasis.client_android.lib.model.server.api.requests.CreateDatasetEntry
import storage.ConverterKind

/**
 * One backup of a definition: the files and directories under the roots that the filter keeps are
 * examined against the definition's latest entry; the changed files' content goes to the core as
 * crates (compressed unless their extension says they already are, then encrypted with their own
 * secret), the entry's metadata goes up as a crate of its own, and the entry is created. Each step
 * is reported to the backup tracker; a file that cannot be read fails alone. A cancelled backup
 * stops before its next file and is not completed.
 */
class BackupOperation(
    private val operation: UUID,
    private val definition: UUID,
    private val device: UUID,
    private val copies: Int,
    private val roots: List<Path>,
    private val filter: Function2<Any, Any, Any>,
    private val providers: BackupProviders,
    private val secret: Secret
) {
    private val tracker = providers.tracker
    private val api = providers.clients.api
    /**
     * This is the plain client inside the cached core client, used for pushes; earlier metadata is
     * read through the cached wrapper instead.
     */
    private val core = providers.clients.core.client

    /**
     * LAZY means the job does nothing until it is started or joined, so it can wait in a queue
     * first.
     */
    fun start(scope: CoroutineScope): Job = scope.launch(start = CoroutineStart.LAZY) { run() }

    suspend fun run() {
        tracker.dispatch(StartedOperationEvent(operation, definition))
        try {
            // The newest entry by creation time is the base; with no entries, latest is null,
            // previous is null and known is empty, so every path counts as new.
            val latest = api.entries(definition).maxByOrNull { it.created }
            val previous = latest?.let { providers.clients.core.datasetMetadata(it).get() as DatasetMetadata }
            // Known metadata is keyed by path string, and only the second half of each pair is
            // kept.
            val known = latest?.let { (providers.clients.core.entities(it).get() as Map<String, Pair<Any, EntityMetadata>>).mapValues { (_, entity) -> entity.second } } ?: emptyMap()
            val paths = providers.scanner.scan(roots, filter)
            paths.forEach { tracker.dispatch(EntityDiscoveredEvent(operation, it)) }
            tracker.dispatch(SpecificationProcessedEvent(operation, ArrayList<Any>()))
            val failed = mutableSetOf<Path>()
            // The flow is cold: nothing is examined until DatasetOperation collects it, and failed
            // is filled during that collection.
            val examined = flow<Any> {
                for (path in paths) {
                    // ensureActive throws CancellationException, which run rethrows past its
                    // catch-all.
                    currentCoroutineContext().ensureActive()
                    tracker.dispatch(EntityExaminedOperationEvent(operation, path))
                    val current = try {
                        metadataOf(path)
                    } catch (e: Exception) {
                        failed.add(path)
                        tracker.dispatch(EntityFailedOperationEvent(operation, path, e))
                        // A path that cannot be read emits nothing, and its state is left out of
                        // the pushed filesystem.
                        continue
                    }
                    val existing = known[path.toString()]
                    val file = current.file
                    // A file goes local when it has no earlier file record or its SHA-256 checksum
                    // differs; an earlier directory at the same path counts as no record.
                    if (file != null && (existing?.file == null || existing.file.checksum != file.checksum)) {
                        emit(LocalEntryMetadata(path, current))
                    } else if (existing == null || withoutCrates(existing) != current) {
                        emit(RemoteEntryMetadata(path, current))
                    }
                }
            }
            val request = SyncRequest(
                previous?.let { SyncRequest.PreviousMetadata(EntryChanges(it.filesystem.crates.mapKeys { (path, _) -> Path.of(path as String) } as Map<Path, app.backup.state.EntityState>)) },
                latest,
                SyncRequest.Context(tracker)
            )
            lateinit var result: OperationResult
            // result is set by the collector, so reading it below throws if DatasetOperation emits
            // nothing.
            DatasetOperation(null, examined as kotlinx.coroutines.flow.Flow<UUID>, request, operation).invoke(FlowCollector { result = it })

            val contentChanged = mutableMapOf<String, EntityMetadata>()
            for ((path, local) in result.localEntries) {
                currentCoroutineContext().ensureActive()
                tracker.dispatch(EntityCollectedEvent(operation, SourceEntity(path.toString(), known[path.toString()], local.metadata, ByteString.EMPTY)))
                try {
                    // A push failure marks the path failed, which drops its state below, and the
                    // loop goes on with the next file.
                    contentChanged[path.toString()] = push(path, local.metadata.file)
                } catch (e: Exception) {
                    failed.add(path)
                    tracker.dispatch(EntityFailedOperationEvent(operation, path, e))
                }
            }
            val metadataChanged = mutableMapOf<String, EntityMetadata>()
            for ((path, remote) in result.remoteEntries) {
                tracker.dispatch(EntityCollectedEvent(operation, SourceEntity(path.toString(), known[path.toString()], remote.metadata, ByteString.EMPTY)))
                tracker.dispatch(EntityProcessedMetadataEvent(operation, path, remote.metadata))
                metadataChanged[path.toString()] = remote.metadata
            }
            // Only scanned paths that did not fail keep their state, with keys turned into strings
            // to match the metadata maps.
            val filesystem = result.changes.states.filterKeys { it in paths && it !in failed }.mapKeys { it.key.toString() }
            val metadata = DatasetMetadata(contentChanged, metadataChanged, Crates(filesystem, ByteString.EMPTY), ByteString.EMPTY)
            val metadataCrate = UUID.randomUUID()
            // Closing the stream through use on the next line, before readByteArray, lets every
            // compressed byte reach the buffer.
            val deflated = Buffer()
            (ConverterKind.DEFLATE_STREAM.invoke(deflated) as java.io.OutputStream).use { it.write(DatasetMetadata.ADAPTER.encode(metadata)) }
            // The metadata key is derived from the crate id, so the id is chosen first and the
            // encrypted bytes are pushed under that same id.
            core.push(metadataCrate, encrypt(metadataSecret(metadataCrate), deflated.readByteArray()), copies)
            tracker.dispatch(MetadataPushedEvent(operation))
            // The entry lists only the crates pushed in this run, converted from the two-long Uuid
            // back to UUID and deduplicated by the set.
            val data = contentChanged.values.flatMap { it.file.crates.values as Collection<Uuid> }.map { UUID(it.mostSignificantBits, it.leastSignificantBits) }.toSet()
            api.createEntry(CreateDatasetEntry(definition, device, java.util.LinkedHashSet(data) as java.util.Set<UUID>, metadataCrate))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the coroutine machinery and skips the
            // completed event.
            throw e
        } catch (e: Exception) {
            // Any other error ends the run with a failure event, and completion is still reported.
            tracker.dispatch(FailureEncounteredOperationEvent(operation, e))
        }
        tracker.dispatch(CompletedEvent(operation))
    }

    /**
     * Pushes the file's content as one crate; its metadata, with the crate and the compression.
     */
    private fun push(path: Path, file: FileMetadata): EntityMetadata {
        tracker.dispatch(EntityProcessingStartedOperationEvent(operation, path, 1))
        // The extension is the text after the last dot, lowercased, or empty without a dot; for
        // example, Photo.JPG gives jpg.
        val extension = path.fileName.toString().substringAfterLast('.', "").lowercase()
        // Extensions listed by the matcher are stored as they are, and everything else is gzipped.
        val compressed = !providers.matcher.extensions.contains(extension)
        val content = Files.readAllBytes(path)
        val data = if (compressed) {
            val buffer = Buffer()
            (ConverterKind.GZIP_STREAM.invoke(buffer) as java.io.OutputStream).use { it.write(content) }
            buffer.readByteArray()
        } else content
        val crate = UUID.randomUUID()
        // Each file's key is derived from the device secret, its path and its checksum, so the
        // same content at another path gets another key.
        core.push(crate, encrypt(FileSecret.derive(secret, path.toString(), file.checksum.toByteArray()), data), copies)
        tracker.dispatch(EntityPartProcessedOperationEvent(operation, path))
        // The crate map has a single part keyed by the path plus _0, for example /a/b.txt_0, and
        // compression is recorded as gzip or none.
        val pushed = EntityMetadata(
            FileMetadata(file.path, file.size, file.link, file.isHidden, file.created, file.updated, file.owner, file.group, file.permissions,
                file.checksum, mapOf("${path}_0" to Uuid(crate.mostSignificantBits, crate.leastSignificantBits)), if (compressed) "gzip" else "none", ByteString.EMPTY),
            null, ByteString.EMPTY
        )
        tracker.dispatch(EntityProcessedMetadataEvent(operation, path, pushed))
        return pushed
    }

    private fun encrypt(fileSecret: FileSecret, data: ByteArray): ByteArray = Cipher.getInstance("AES/GCM/NoPadding").run {
        // GCM appends a 128-bit tag to the ciphertext; since key and IV come from the file secret,
        // each derived secret must encrypt only one content.
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(fileSecret.key.bytes(), "AES"), GCMParameterSpec(128, fileSecret.iv.bytes()))
        doFinal(data)
    }

    private fun metadataSecret(crate: UUID): FileSecret = metadataSecret(secret, crate)

    /**
     * Clears a file's crates, compression and unknown fields so it compares with metadataOf's
     * output; directory metadata is returned unchanged.
     */
    private fun withoutCrates(metadata: EntityMetadata): EntityMetadata = metadata.file?.let { file ->
        EntityMetadata(
            FileMetadata(file.path, file.size, file.link, file.isHidden, file.created, file.updated, file.owner, file.group, file.permissions,
                file.checksum, emptyMap<String, UUID>(), "", ByteString.EMPTY),
            null, ByteString.EMPTY
        )
    } ?: metadata

    companion object {
        /**
         * The secret of an entry's metadata, derived from the device secret and the metadata's crate.
         */
        @JvmStatic
        fun metadataSecret(secret: Secret, crate: UUID): FileSecret = FileSecret.derive(
            secret, "metadata", ByteBuffer.allocate(16).putLong(crate.mostSignificantBits).putLong(crate.leastSignificantBits).array()
        )

        /**
         * A file's or directory's metadata as it is now (no crates yet); reading a file that
         * cannot be read fails.
         */
        @JvmStatic
        fun metadataOf(path: Path): EntityMetadata {
            // Attributes are read without following links; a file system without POSIX attributes
            // throws UnsupportedOperationException.
            val attributes = Files.readAttributes(path, PosixFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
            val link = if (attributes.isSymbolicLink) Files.readSymbolicLink(path).toString() else ""
            val permissions = PosixFilePermissions.toString(attributes.permissions())
            // Anything that is not a directory, a link included, is treated as a file whose whole
            // content is read for the checksum.
            return if (attributes.isDirectory) {
                EntityMetadata(null, DirectoryMetadata(path.toString(), link, Files.isHidden(path), attributes.creationTime().toMillis(),
                    attributes.lastModifiedTime().toMillis(), attributes.owner().name, attributes.group().name, permissions, ByteString.EMPTY), ByteString.EMPTY)
            } else {
                // This SHA-256 over the full content is what later decides whether the file goes
                // local.
                val checksum = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(path)).toByteString()
                EntityMetadata(FileMetadata(path.toString(), Files.size(path), link, Files.isHidden(path), attributes.creationTime().toMillis(),
                    attributes.lastModifiedTime().toMillis(), attributes.owner().name, attributes.group().name, permissions, checksum,
                    emptyMap<String, UUID>(), "", ByteString.EMPTY), null, ByteString.EMPTY)
            }
        }
    }
}
