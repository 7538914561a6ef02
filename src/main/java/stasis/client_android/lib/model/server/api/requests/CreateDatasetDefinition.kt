/*
 * Request body that ties a dataset definition to a device, with its info text, redundant copy
 * count and two retention rules. Three properties map to snake_case JSON keys through @Json.
 */
package stasis.client_android.lib.model.server.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

import stasis.client_android.lib.model.server.datasets.DatasetDefinition

@JsonClass(generateAdapter = true)
data class CreateDatasetDefinition(
  val info: String,
  val device: UUID,
  @Json(name = "redundant_copies") val redundantCopies: Int,
  @Json(name = "existing_versions") val existingVersions: DatasetDefinition.Retention,
  @Json(name = "removed_versions") val removedVersions: DatasetDefinition.Retention
)
