/*
 * Request body linking a definition and device to a set of data UUIDs and one metadata UUID.
 */
package stasis.client_android.lib.model.server.api.requests

import com.squareup.moshi.JsonClass

import java.util.Set
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreateDatasetEntry(
  val definition: UUID,
  val device: UUID,
  val data: Set<UUID>,
  val metadata: UUID
)
