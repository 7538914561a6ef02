/*
 * Writes entities out from a flow of sources. process runs two labelled passes with nulls dropped
 * between them, then wraps the result in an operation flow with a handler. processEntity handles
 * one file: it numbers and validates its crates, pulls, merges, assembles and writes them.
 */
package app.entity

import app.crypto.model.DirectoryMetadata
import app.crypto.model.FileMetadata
import app.crypto.model.Source
import app.event.EntityProcessingStartedEvent
import app.failure.EntityProcessingFailure
import app.flow.OperationFlow
import app.pipeline.Stage
import app.processing.EntityProcessorImpl
import app.progress.ProgressReporter
import app.storage.EntityWriter
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.PosixFilePermissions
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

interface EntityProcessor {

    /**
     * Pairs each crate with its part ID and a lazy pull. For example, crates with IDs 0, 1 and 2
     * give lastId 2, and 2 + 1 == 3 crates passes.
     */
    private fun parseCrateIds(crates: Map<Path, UUID>, path: Path): List<Triple<Int, Path, suspend () -> okio.Source>> {
        val parts = crates.map { (key, uuid) ->
            val pull = CratePullFunction(this, uuid, path)
            // The part ID is the first group of the crate file name; a missing or non-numeric ID counts as 0
            val id = partIdRegex
                .find(key.fileName.toString(), 0)
                ?.groups
                ?.get(1)
                ?.value
                ?.toIntOrNull()
                ?: 0
            Triple(id, key, pull)
        }
        val lastId = parts.map { it.first }.maxOrNull() ?: 0
        // Only the highest ID is checked against the count. An empty map gives lastId 0 and fails
        // because 0 + 1 != 0.
        require(lastId + 1 == crates.size) {
            "Unexpected last part ID [$lastId] encountered for an entity with [${crates.size}] crate(s)"
        }
        return parts
    }

    fun createDirectories(entity: Source) {
        // Files need their parent directory, directories need themselves
        val directory = when (entity.metadata) {
            is FileMetadata -> entity.targetPath.parent
            is DirectoryMetadata -> entity.targetPath
        }
        // Existing directories are left unchanged; only directories this call creates get
        // owner-only rwx------ permissions.
        Files.createDirectories(
            directory,
            PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------"))
        )
    }

    suspend fun processEntity(operation: UUID, entity: Source): Source {
        // The directory check and the event dispatch sit outside the try, so their exceptions
        // reach the caller unwrapped.
        val crates = when (val metadata = entity.metadata) {
            is FileMetadata -> metadata.crates
            is DirectoryMetadata -> throw IllegalArgumentException(
                "Expected metadata for file but directory metadata for [${metadata.path}] provided"
            )
        }
        val processor = this as EntityProcessorImpl
        processor.context.events.dispatch(
            EntityProcessingStartedEvent(operation, entity.path, crates.size)
        )
        try {
            // Order matters: validate and number the parts, pull each crate through CrateMapper,
            // merge with progress reporting, assemble for this entity, then write to targetPath on
            // the IO dispatcher.
            val parts = parseCrateIds(crates, entity.entityPath)
            val pulled = Stage.PULL.pullAll(parts, CrateMapper(processor.crypto, entity), processor.context)
            val merged = Stage.MERGE.merge(pulled, ProgressReporter(this, operation, entity))
            val data = processor.context.assemblers.forEntity(entity).assemble(merged)
            withContext(Dispatchers.IO, EntityWriter(entity.targetPath, null, data, processor.context))
            return entity
        } catch (e: Throwable) {
            // Fatal errors propagate unwrapped
            if (e is VirtualMachineError || e is ThreadDeath || e is InterruptedException || e is LinkageError) {
                throw e
            }
            // Every other error, including the part-count check, is wrapped with the entity path.
            throw EntityProcessingFailure(entity.path, e)
        }
    }

    fun process(operation: UUID, entities: Flow<Source>): Flow<Source> {
        // The label 0 pass may yield nulls; filterNotNull drops them, so the label 1 pass only
        // sees sources.
        val prepared = EntityFlow(entities, this, 0)
        val filtered = prepared.filterNotNull()
        val created = EntityFlow(filtered, this, 1)
        return OperationFlow(created, this, operation).onEach(OperationHandler(this, operation))
    }
}
