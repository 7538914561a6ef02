/*
 * Builds the shared Moshi instance with its custom adapters. Each adapter is wrapped in nullSafe,
 * so a JSON null reads as null and a null value writes as null without reaching fromJson or
 * toJson. The generated model adapters ask this Moshi for UUID, Instant, Duration and Policy, and
 * they get these adapters.
 */
package stasis.client_android.lib.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.Duration
import java.time.Instant
import java.util.UUID

import stasis.client_android.lib.model.server.datasets.DatasetDefinition.Retention.Policy

/**
 * The app's one Moshi instance. The model adapters are found by name; this adds the adapters Moshi
 * has no built-in for: UUIDs and instants as strings, durations as seconds, and retention policies.
 */
object JsonSupport {
  @JvmField
  val moshi: Moshi = Moshi.Builder()
      .add(UUID::class.java, UuidAdapter.nullSafe())
      .add(Instant::class.java, InstantAdapter.nullSafe())
      .add(Duration::class.java, DurationAdapter.nullSafe())
      .add(Policy::class.java, PolicyAdapter.nullSafe())
      .build()

  private object UuidAdapter : JsonAdapter<UUID>() {
    // UUID.fromString throws IllegalArgumentException on a malformed string, and that error is not
    // turned into a JsonDataException.
    override fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())
    override fun toJson(writer: JsonWriter, value: UUID?) {
      writer.value(value.toString())
    }
  }

  private object InstantAdapter : JsonAdapter<Instant>() {
    /**
     * Instant.parse expects the ISO-8601 UTC form ending in Z. Instant.toString writes that same
     * form back, so values round-trip.
     */
    override fun fromJson(reader: JsonReader): Instant = Instant.parse(reader.nextString())
    override fun toJson(writer: JsonWriter, value: Instant?) {
      writer.value(value.toString())
    }
  }

  private object DurationAdapter : JsonAdapter<Duration>() {
    /**
     * Only whole seconds are kept. nextLong rejects a fractional JSON number, and writing drops
     * nanoseconds, so 1.5 seconds is written as 1.
     */
    override fun fromJson(reader: JsonReader): Duration = Duration.ofSeconds(reader.nextLong())
    override fun toJson(writer: JsonWriter, value: Duration?) {
      // The !! relies on nullSafe stopping null before this call.
      writer.value(value!!.seconds)
    }
  }

  /**
   * {"policy_type": "at-most", "versions": 5}, {"policy_type": "latest-only"} or {"policy_type": "all"}.
   */
  private object PolicyAdapter : JsonAdapter<Policy>() {
    override fun fromJson(reader: JsonReader): Policy {
      // The whole object is read as a map first, so field order does not matter. JSON numbers come
      // back as Double, hence the Number cast for versions.
      val fields = reader.readJsonValue() as Map<*, *>
      // An unknown policy_type, or a missing one that looks up as null, throws JsonDataException
      // with the reader's path.
      return when (val type = fields["policy_type"]) {
        "at-most" -> Policy.AtMost(versions = (fields["versions"] as Number).toInt())
        "latest-only" -> Policy.LatestOnly
        "all" -> Policy.All
        else -> throw JsonDataException("Unexpected policy type [$type] at ${reader.path}")
      }
    }

    override fun toJson(writer: JsonWriter, value: Policy?) {
      writer.beginObject()
      // Any value that is neither AtMost nor LatestOnly is written as "all".
      when (value) {
        is Policy.AtMost -> writer.name("policy_type").value("at-most").name("versions").value(value.versions)
        is Policy.LatestOnly -> writer.name("policy_type").value("latest-only")
        else -> writer.name("policy_type").value("all")
      }
      writer.endObject()
    }
  }
}
