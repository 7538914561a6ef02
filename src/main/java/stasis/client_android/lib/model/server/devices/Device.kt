/*
 * A device with its id, name, node, owner, active flag and optional limits. Moshi generates its
 * adapter.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonClass

import java.time.Duration
import java.util.UUID

/**
 * limits is null for a device without limits of its own.
 */
@JsonClass(generateAdapter = true)
data class Device(
  val id: UUID,
  val name: String,
  val node: UUID,
  val owner: UUID,
  val active: Boolean,
  val limits: Limits?
) {
  /**
   * Storage and crate limits are plain Long counts, and retention bounds are Durations.
   */
  @JsonClass(generateAdapter = true)
  data class Limits(
    val maxCrates: Long,
    val maxStorage: Long,
    val maxStoragePerCrate: Long,
    val maxRetention: Duration,
    val minRetention: Duration
  )
}
