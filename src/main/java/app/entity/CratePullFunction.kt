/*
 * Defers pulling one crate from the processor's crate storage until invoked; if storage returns
 * null, it throws with both the crate ID and entity path.
 */
package app.entity

import app.processing.EntityProcessorImpl
import java.nio.file.Path
import java.util.UUID

class CratePullFunction(private val processor: EntityProcessor, private val uuid: UUID, private val path: Path) :
    suspend () -> okio.Source {

    override suspend operator fun invoke(): okio.Source {
        // The cast throws unless the processor is an EntityProcessorImpl.
        val crates = (processor as EntityProcessorImpl).context.storage.crates
        return crates.pull(uuid) ?: throw RuntimeException("Failed to pull crate [$uuid] for entity [$path]")
    }
}
