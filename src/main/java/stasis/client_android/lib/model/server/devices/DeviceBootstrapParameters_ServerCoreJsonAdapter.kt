/*
 * Maps the core server block, with the keys address and node_id, between JSON and a ServerCore
 * value. Reading gathers both strings in any order, ignores extra keys, and then insists both were
 * given. Writing emits address and then node_id.
 */
package stasis.client_android.lib.model.server.devices

import kotlin.text.buildString
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_ServerCoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceBootstrapParameters.ServerCore>() {
    /**
     * Index 0 is address and index 1 is node_id. Any unlisted key yields -1.
     */
    val options: Options =
        Options.of("address", "node_id")

    /**
     * Reused for both address and nodeId.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(DeviceBootstrapParameters.ServerCore)") }

    override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.ServerCore {
        reader.beginObject()

        var address: String? = null
        var nodeId: String? = null
        while (reader.hasNext()) {
            // For {"node_id":"n","address":"a"} the branches run 1 then 0. A key seen twice
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                // unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails immediately, even if a valid value for the same key appeared
                // earlier.
                0 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                1 -> nodeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nodeId", "node_id", reader)
            }
        }
        reader.endObject()
        // Both locals must be set by now. If address is absent, the error names address before
        // nodeId is checked.
        return DeviceBootstrapParameters.ServerCore(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            nodeId = nodeId ?: throw Util.missingProperty("nodeId", "node_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceBootstrapParameters.ServerCore?) {
        // Rejects null so that callers must go through nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("node_id")
        stringAdapter.toJson(writer, value_.nodeId)
        writer.endObject()
    }
}
