/*
 * A dataset definition model: the device it belongs to, the number of redundant copies, and the
 * retention rules for existing and removed versions.
 */
package stasis.client_android.lib.model.server.datasets

import com.squareup.moshi.JsonClass

import java.time.Duration
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DatasetDefinition(
  @JvmField val id: UUID,
  @JvmField val info: String,
  val device: UUID,
  val redundantCopies: Int,
  val existingVersions: Retention,
  val removedVersions: Retention
) {
  /**
   * How many versions are kept (policy) and for how long (duration).
   */
  @JsonClass(generateAdapter = true)
  data class Retention(
    val policy: Policy,
    val duration: Duration
  ) {
    /**
     * Sealed, with three cases. Only AtMost carries data, which is its version count.
     */
    sealed class Policy {
      data class AtMost(val versions: Int) : Policy()
      data object LatestOnly : Policy()
      data object All : Policy()
    }
  }
}
