/*
 * A dataset entry: its definition and device, the UUIDs of its data and metadata, and its creation
 * instant. Moshi generates its adapter.
 */
package stasis.client_android.lib.model.server.datasets

import com.squareup.moshi.JsonClass

import java.time.Instant
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DatasetEntry(
  @JvmField val id: UUID,
  val definition: UUID,
  val device: UUID,
  val data: Set<UUID>,
  val metadata: UUID,
  @JvmField val created: Instant
)
