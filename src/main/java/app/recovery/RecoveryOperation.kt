/*
 * start returns a job that does nothing until it is started. When it runs, it picks the entry,
 * lists the entry's entities and turns each matching file into a Source with a target and a target
 * state. It then processes the sources one by one and finally applies directory metadata. A
 * CompletedEvent always closes the run; any failure before that is reported first as a
 * FailureEncounteredEvent.
 */
package app.recovery

import app.backup.state.EntityMetadata
import app.backup.state.EntityState
import app.backup.state.TargetEntity
import app.backup.state.TargetEntityDestination
import app.backup.state.Uuid
import app.crypto.model.Absent
import app.crypto.model.Existing
import app.crypto.model.FileMetadata
import app.crypto.model.Source
import app.crates.CrateRepository
import app.encryption.Secret
import app.event.CompletedEvent
import app.event.EntityCollectedEvent
import app.event.EntityExaminedEvent
import app.event.EntityFailedEvent
import app.event.EntityMetadataAppliedEvent
import app.event.FailureEncounteredEvent
import app.event.StartedEvent
import app.failure.EntityProcessingFailure
import app.processing.Assemblers
import app.processing.EntityProcessorImpl
import app.processing.ProcessingContext
import app.processing.Storage
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileTime
import java.nio.file.attribute.PosixFilePermissions
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import okio.ByteString

/**
 * One recovery of a definition's files: from its latest entry, a given entry (a UUID) or the
 * latest entry created until a time (an Instant); the files of the entry's filesystem whose path
 * the query finds (all without one) are written to their own paths or into the destination's
 * directory. Each file's content is taken from the entry that holds it; each written file, and each
 * directory of the entry's structure written into, then gets its last-modified time and permissions
 * from the entry's metadata. Each step is reported to the recovery tracker; a file that cannot be
 * recovered fails alone.
 */
class RecoveryOperation(
    private val operation: UUID,
    private val definition: UUID,
    private val entry: Any?,
    private val query: String?,
    private val destination: TargetEntityDestination,
    private val providers: RecoveryProviders,
    private val secret: Secret
) {
    private val tracker = providers.tracker
    private val api = providers.clients.api
    private val core = providers.clients.core.client

    /**
     * The job is lazy: it waits until OperationQueue starts it in its turn.
     */
    fun start(scope: CoroutineScope): Job = scope.launch(start = CoroutineStart.LAZY) {
        tracker.dispatch(StartedEvent(operation))
        try {
            // With an Instant, an entry created at exactly that moment is kept and later ones are
            // dropped, and the latest kept entry wins. Finding no entry throws, which ends the run
            // as a failure.
            val chosen = when (entry) {
                is UUID -> api.entry(entry)
                is Instant -> api.entries(definition).filter { !it.created.isAfter(entry) }.maxByOrNull { it.created }
                else -> api.entries(definition).maxByOrNull { it.created }
            } ?: throw IllegalStateException("No entry of definition [$definition] to recover from")
            // A null or blank query gives no pattern, which keeps every path. containsMatchIn
            // matches anywhere in the path, not only the whole path.
            val pattern = query?.takeIf { it.isNotBlank() }?.let { Regex(it) }
            val entities = providers.clients.core.entities(chosen).get() as Map<String, Pair<EntityState, EntityMetadata>>
            // Every kept path is reported as examined, but only entities with file metadata become
            // sources. Directories are left for the metadata pass below.
            val sources = entities.filterKeys { pattern?.containsMatchIn(it) ?: true }.mapNotNull { (path, entity) ->
                tracker.dispatch(EntityExaminedEvent(operation, Path.of(path)))
                entity.second.file?.let { file ->
                    val target = targetOf(Path.of(path))
                    val checksum = file.checksum.toByteArray()
                    val crates = (file.crates as Map<String, Uuid>).map { (crate, uuid) -> Path.of(crate) to UUID(uuid.mostSignificantBits, uuid.leastSignificantBits) }.toMap()
                    tracker.dispatch(EntityCollectedEvent(operation, TargetEntity(path, destination, null, entity.second, ByteString.EMPTY)))
                    // Absent when nothing is at the target. Existing(true) when the file there has
                    // a SHA-256 that differs from the stored checksum, and Existing(false) when it
                    // matches. The whole file is read into memory to hash it.
                    val targetState = if (Files.exists(target)) Existing(!MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(target)).contentEquals(checksum)) else Absent
                    Source(Path.of(path), targetState, FileMetadata(Path.of(file.path), checksum, file.compression, crates), target)
                }
            }
            val processor = EntityProcessorImpl(ProcessingContext(Storage(CrateRepository(core)), tracker, Assemblers()), secret)
            val reached = androidx.lifecycle.SharedCallback(tracker.paths, 22, operation)
            val written = mutableListOf<Path>()
            for (source in sources) {
                try {
                    // Each source goes through its own one-element flow. Only
                    // EntityProcessingFailure is caught for that file alone; any other exception
                    // ends the whole run through the outer catch.
                    processor.process(operation, flowOf(source)).collect {
                        written.add(it.targetPath)
                        // A file's metadata is applied right after it is written, looked up again
                        // by the source path.
                        applyMetadata(it.path.toString(), it.targetPath, entities.getValue(it.path.toString()).second)
                    }
                    reached.invoke(source.targetPath)
                } catch (e: EntityProcessingFailure) {
                    tracker.dispatch(EntityFailedEvent(operation, e.entity, e.cause))
                }
            }
            // This pass runs when there is no destination directory or when the directory keeps
            // the structure. Flattened output gets no directory metadata.
            if (destination.directory?.keepDefaultStructure != false) {
                // Descending order visits subdirectories before their parents, for example /a/b
                // before /a. Only directories whose target contains a written file are touched.
                entities.filterValues { it.second.directory != null }.keys.sortedDescending()
                    .filter { directory -> written.any { it.startsWith(targetOf(Path.of(directory))) } }
                    .forEach { applyMetadata(it, targetOf(Path.of(it)), entities.getValue(it).second) }
            }
        } catch (e: Exception) {
            tracker.dispatch(FailureEncounteredEvent(operation, e))
        }
        // Placed outside the try, so it follows both a finished run and a reported failure.
        tracker.dispatch(CompletedEvent(operation))
    }

    /**
     * Sets the entity's last-modified time and permissions from its metadata on its target; an
     * entity whose metadata can't be applied fails.
     */
    private fun applyMetadata(path: String, target: Path, metadata: EntityMetadata) {
        try {
            // File metadata is preferred, and the directory metadata is used when there is none.
            // The updated value is read as epoch milliseconds.
            Files.setLastModifiedTime(target, FileTime.fromMillis(metadata.file?.updated ?: metadata.directory.updated))
            // The permissions string uses the rwxr-xr-x form. A bad string, or a filesystem
            // without POSIX attributes, fails only this entity, not the whole run.
            Files.setPosixFilePermissions(target, PosixFilePermissions.fromString(metadata.file?.permissions ?: metadata.directory.permissions))
            tracker.dispatch(EntityMetadataAppliedEvent(operation, target))
        } catch (e: Exception) {
            tracker.dispatch(EntityFailedEvent(operation, Path.of(path), e))
        }
    }

    /**
     * Where the entity is written: its own path, or in the destination's directory (under its
     * whole path when the structure is kept, else by its name).
     */
    private fun targetOf(path: Path): Path = destination.directory?.let { directory ->
        if (directory.keepDefaultStructure) Path.of(directory.path, path.toString()) else Path.of(directory.path).resolve(path.fileName)
    } ?: path
}
