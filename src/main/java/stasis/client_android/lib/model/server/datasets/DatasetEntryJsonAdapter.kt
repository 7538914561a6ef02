/*
 * Converts DatasetEntry values to and from six-field JSON objects through Moshi, passing each
 * UUID, UUID-set and Instant value to an adapter fetched from the Moshi instance once, at
 * construction. Reading stores each known field in a nullable local, skips unknown names, and
 * builds the entry only after the object closes, so the input's field order does not matter.
 * Writing emits the six fields in one fixed order. A field that is null or absent makes the read
 * throw rather than return a partial entry.
 */
package stasis.client_android.lib.model.server.datasets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.Instant
import java.util.UUID

class DatasetEntryJsonAdapter(moshi: Moshi) : JsonAdapter<DatasetEntry>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches below
     * depend on that position: if the names are reordered, the branches must be reordered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "definition", "device", "data", "metadata", "created")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")
    /**
     * The set adapter is built for a parameterized Set of UUID, which is how the Kotlin Set type
     * appears to Moshi's reflection.
     */
    private val uuidSetAdapter: JsonAdapter<Set<UUID>> = moshi.adapter(Types.newParameterizedType(MutableSet::class.java, UUID::class.java), emptySet(), "data")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "created")
    
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("DatasetEntry")
            append(')')
        }
    }
    
    override fun fromJson(reader: JsonReader): DatasetEntry {
        var id: UUID? = null
        var definition: UUID? = null
        var device: UUID? = null
        var data: Set<UUID>? = null
        var metadata: UUID? = null
        var created: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, and both the name and its value are skipped, so
            // extra JSON fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, each later value overwrites the earlier one, so the
                    // last occurrence wins.
                    id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    definition = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("definition", "definition", reader)
                }
                2 -> {
                    device = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }
                3 -> {
                    // The error names the Kotlin property data_ first and the JSON key data
                    // second.
                    data = uuidSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                4 -> {
                    metadata = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                }
                5 -> {
                    created = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in parameter order, so only the first absent one, starting
        // with id, is reported.
        return DatasetEntry(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            definition = definition ?: throw Util.missingProperty("definition", "definition", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: DatasetEntry?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("definition")
        uuidAdapter.toJson(writer, value_.definition)
        writer.name("device")
        uuidAdapter.toJson(writer, value_.device)
        writer.name("data")
        uuidSetAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        uuidAdapter.toJson(writer, value_.metadata)
        writer.name("created")
        instantAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
