/*
 * Holds a server user account with its permission names and optional quota limits, each read from
 * and written to JSON by its own adapter.
 */
package stasis.client_android.lib.model.server.users

import com.squareup.moshi.JsonClass

import java.time.Duration
import java.util.UUID

/**
 * A user of the server: her name, what she may do, and limits is null when she has none.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: UUID,
    val username: String,
    val active: Boolean,
    val permissions: Set<String>,
    val limits: Limits?
) {
    /**
     * Counts and retention bounds that apply to the user when limits is set.
     */
    @JsonClass(generateAdapter = true)
    data class Limits(
        val maxDevices: Long,
        val maxCrates: Long,
        val maxStorage: Long,
        val maxStoragePerCrate: Long,
        val maxRetention: Duration,
        val minRetention: Duration
    )
}
