/*
 * Converts DatasetDefinition to and from a JSON object whose six fields are all required. fromJson
 * stores each field in a nullable local as its name is seen, in any order. It builds the
 * definition once the object closes, and throws for any field never seen. toJson writes the fields
 * in a fixed order. Nested values go through adapters fetched once from the given Moshi, so UUIDs
 * and retentions follow whatever adapters that Moshi has registered.
 */
package stasis.client_android.lib.model.server.datasets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

/**
 * Wire names are snake_case, as in CreateDatasetDefinition; their positions are the indexes
 * matched in fromJson.
 */
class DatasetDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<DatasetDefinition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "info", "device", "redundant_copies", "existing_versions", "removed_versions")
    /**
     * One UUID adapter serves both id and device. The last argument only names the field in error
     * messages.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "info")
    /**
     * javaPrimitiveType asks for the primitive int adapter. The !! always holds, since Int has a
     * primitive type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "redundantCopies")
    /**
     * Shared by existing_versions and removed_versions.
     */
    private val retentionAdapter: JsonAdapter<DatasetDefinition.Retention> =
        moshi.adapter(DatasetDefinition.Retention::class.java, emptySet(), "existingVersions")

    override fun toString(): String = "GeneratedJsonAdapter(DatasetDefinition)"

    override fun fromJson(reader: JsonReader): DatasetDefinition {
        var id: UUID? = null
        var info: String? = null
        var device: UUID? = null
        var redundantCopies: Int? = null
        var existingVersions: DatasetDefinition.Retention? = null
        var removedVersions: DatasetDefinition.Retention? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means any name not in options. The other values are positions in options, and a
            // repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, naming both the property and the JSON
                // name, for example redundantCopies and redundant_copies.
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                2 -> device = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                3 -> redundantCopies = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redundantCopies", "redundant_copies", reader)
                4 -> existingVersions = retentionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("existingVersions", "existing_versions", reader)
                5 -> removedVersions = retentionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("removedVersions", "removed_versions", reader)
            }
        }
        // Missing fields are checked only after endObject, so the whole object is consumed before
        // the first missing one is reported.
        reader.endObject()
        // Fields are checked in this order, so an object lacking both id and info reports id.
        return DatasetDefinition(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            redundantCopies = redundantCopies ?: throw Util.missingProperty("redundantCopies", "redundant_copies", reader),
            existingVersions = existingVersions ?: throw Util.missingProperty("existingVersions", "existing_versions", reader),
            removedVersions = removedVersions ?: throw Util.missingProperty("removedVersions", "removed_versions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DatasetDefinition?) {
        // Null is refused; wrapping the adapter in nullSafe is the way to write null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("device")
        uuidAdapter.toJson(writer, value_.device)
        // Written under the JSON name rather than the property name, so the output reads back
        // through fromJson.
        writer.name("redundant_copies")
        intAdapter.toJson(writer, value_.redundantCopies)
        writer.name("existing_versions")
        retentionAdapter.toJson(writer, value_.existingVersions)
        writer.name("removed_versions")
        retentionAdapter.toJson(writer, value_.removedVersions)
        writer.endObject()
    }
}
