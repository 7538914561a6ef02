/*
 * Converts CreateDatasetDefinition requests to and from JSON objects with Moshi, using adapters
 * for String, UUID, Int and Retention that are resolved once at construction. Reading consumes the
 * whole object and matches keys against a fixed option table, then builds the request only if all
 * five fields were seen with non-null values. Writing emits the snake_case keys in a fixed order,
 * so the key names stay the same in both directions.
 */
package stasis.client_android.lib.model.server.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

import stasis.client_android.lib.model.server.datasets.DatasetDefinition.Retention

@OptIn(ExperimentalStdlibApi::class)
internal class CreateDatasetDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDatasetDefinition>() {
  /**
   * Index order matters: "redundant_copies" yields 2, and "existing_versions" and
   * "removed_versions" yield 3 and 4, which match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "info",
    "device",
    "redundant_copies",
    "existing_versions",
    "removed_versions"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "info")
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "device")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "redundantCopies")
  /**
   * A single Retention adapter serves both existingVersions and removedVersions.
   */
  private val retentionAdapter: JsonAdapter<Retention> =
      moshi.adapter(Retention::class.java, emptySet(), "existingVersions")

  override fun fromJson(reader: JsonReader): CreateDatasetDefinition {
    reader.beginObject()
    var info: String? = null
    var device: UUID? = null
    var redundantCopies: Int? = null
    var existingVersions: Retention? = null
    var removedVersions: Retention? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        1 -> device = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        // Error helpers receive both the Kotlin property name and the JSON key, so a null
        // "redundant_copies" is reported under both names.
        2 -> redundantCopies = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redundantCopies", "redundant_copies", reader)
        3 -> existingVersions = retentionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("existingVersions", "existing_versions", reader)
        4 -> removedVersions = retentionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("removedVersions", "removed_versions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so it is skipped first and then its
          // value; unknown members are ignored without an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after endObject. The first absent field in this argument order
    // decides which missingProperty error is thrown.
    return CreateDatasetDefinition(
        info = info ?: throw Util.missingProperty("info", "info", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        redundantCopies = redundantCopies ?: throw Util.missingProperty("redundantCopies",
            "redundant_copies", reader),
        existingVersions = existingVersions ?: throw Util.missingProperty("existingVersions",
            "existing_versions", reader),
        removedVersions = removedVersions ?: throw Util.missingProperty("removedVersions",
            "removed_versions", reader)
    )
  }

  /**
   * A null value is rejected, so nullable output requires wrapping this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CreateDatasetDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("device")
    uUIDAdapter.toJson(writer, value_.device)
    writer.name("redundant_copies")
    intAdapter.toJson(writer, value_.redundantCopies)
    writer.name("existing_versions")
    retentionAdapter.toJson(writer, value_.existingVersions)
    writer.name("removed_versions")
    retentionAdapter.toJson(writer, value_.removedVersions)
    writer.endObject()
  }

  /**
   * A capacity of 45 equals the length of "GeneratedJsonAdapter(CreateDatasetDefinition)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreateDatasetDefinition").append(')') }
}
