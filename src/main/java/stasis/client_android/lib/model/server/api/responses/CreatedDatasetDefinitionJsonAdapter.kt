/*
 * Reads and writes CreatedDatasetDefinition as an object with one "id" field, using the UUID
 * adapter from the given Moshi. Unknown names are skipped. A null id throws, and so does a missing
 * one.
 */
package stasis.client_android.lib.model.server.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

class CreatedDatasetDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedDatasetDefinition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CreatedDatasetDefinition)"

    override fun fromJson(reader: JsonReader): CreatedDatasetDefinition {
        var id: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of the name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // If "id" appears twice, the last value wins, since each match overwrites the local.
        return CreatedDatasetDefinition(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: CreatedDatasetDefinition?) {
        // Null is refused here; wrapping the adapter in nullSafe is what allows it.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
