/*
 * Describes a crate by size, copy count and origin, source and destination ids. Moshi generates
 * its adapter.
 */
package stasis.client_android.lib.model.core

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class Manifest(
  val crate: UUID,
  val size: Long,
  val copies: Int,
  val origin: UUID,
  val source: UUID,
  val destinations: List<UUID>
)
