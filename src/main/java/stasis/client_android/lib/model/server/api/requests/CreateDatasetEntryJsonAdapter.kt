/*
 * Converts CreateDatasetEntry requests to and from JSON objects with Moshi, using one UUID adapter
 * for three fields and a Set-of-UUID adapter for the data field. fromJson reads keys in any order,
 * drops unknown members, and builds the entry only after the whole object has been read. toJson
 * writes the four keys in a fixed order.
 */
package stasis.client_android.lib.model.server.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Set
import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
internal class CreateDatasetEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDatasetEntry>() {
  /**
   * Each key's position sets the index that selectName returns; for example "data" yields 2 and
   * routes to the set adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "definition",
    "device",
    "data",
    "metadata"
  )
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "definition")
  /**
   * Built from a Set parameterized with UUID, so the JSON array for "data" is read into and
   * written from that set type.
   */
  private val setOfUUIDAdapter: JsonAdapter<Set<UUID>> = moshi.adapter(Types.newParameterizedType(
      Set::class.java, UUID::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreateDatasetEntry {
    reader.beginObject()
    var definition: UUID? = null
    var device: UUID? = null
    var data_: Set<UUID>? = null
    var metadata: UUID? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> definition = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("definition",
            "definition", reader)
        1 -> device = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        // The local is named data_, and that name, together with the JSON key "data", is what the
        // error helpers report.
        2 -> data_ = setOfUUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        3 -> metadata = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before the value because selectName leaves an unmatched name
          // unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked here only once the object has ended, so a missing key raises
    // missingProperty while an explicit null has already raised unexpectedNull.
    return CreateDatasetEntry(
        definition = definition ?: throw Util.missingProperty("definition", "definition", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateDatasetEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("definition")
    uUIDAdapter.toJson(writer, value_.definition)
    writer.name("device")
    uUIDAdapter.toJson(writer, value_.device)
    writer.name("data")
    setOfUUIDAdapter.toJson(writer, value_.data)
    writer.name("metadata")
    uUIDAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * A capacity of 40 matches the length of "GeneratedJsonAdapter(CreateDatasetEntry)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateDatasetEntry").append(')') }
}
