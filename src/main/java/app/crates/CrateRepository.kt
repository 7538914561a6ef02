/*
 * Fetches a crate from the core on the IO dispatcher and returns it as an in-memory okio Buffer,
 * used as a Source.
 */
package app.crates

import app.api.ServerCoreClient
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Source

/**
 * The crates on the core, pulled as byte streams.
 */
class CrateRepository(private val core: ServerCoreClient) {
    suspend fun pull(crate: UUID): Source? = withContext(Dispatchers.IO) { Buffer().write(core.pull(crate)) }
}
