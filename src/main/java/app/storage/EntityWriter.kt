/*
 * Acts as a suspending function value that writes the bytes in one blocking Files.write call and
 * returns the path that Files.write gives back.
 */
package app.storage

import app.processing.ProcessingContext
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope

/**
 * Writes an entity's content to its target, with the given open options or else the defaults
 * (created or truncated).
 */
class EntityWriter(
    private val target: Path,
    private val options: Array<OpenOption>?,
    private val data: ByteArray,
    private val context: ProcessingContext
) : suspend (CoroutineScope) -> Path {
    /**
     * An empty options array makes Files.write use CREATE, TRUNCATE_EXISTING and WRITE.
     */
    override suspend fun invoke(scope: CoroutineScope): Path = Files.write(target, data, *(options ?: emptyArray()))
}
