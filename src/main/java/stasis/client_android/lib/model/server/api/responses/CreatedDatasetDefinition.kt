/*
 * A response carrying only the id of a created dataset definition.
 */
package stasis.client_android.lib.model.server.api.responses

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreatedDatasetDefinition(
  @JvmField val id: UUID
)
