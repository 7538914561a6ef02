/*
 * Maps the server API connection block of the bootstrap parameters between JSON and a ServerApi
 * value. The block has four string fields: url, user, user_salt and device. In fromJson, each
 * field is filled from whichever key selectName matches, keys not in the list are skipped, and all
 * four must be present and non-null before the value is built. In toJson, the same four keys are
 * written in list order. The JSON name user_salt is paired with the Kotlin property userSalt.
 */
package stasis.client_android.lib.model.server.devices

import kotlin.text.buildString
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_ServerApiJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceBootstrapParameters.ServerApi>() {
    /**
     * Indexes 0 to 3 map to url, user, user_salt and device. Every other key maps to -1.
     */
    val options: Options =
        Options.of("url", "user", "user_salt", "device")

    /**
     * A single String adapter handles all four fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(DeviceBootstrapParameters.ServerApi)") }

    override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.ServerApi {
        reader.beginObject()

        var url: String? = null
        var user: String? = null
        var userSalt: String? = null
        var device: String? = null
        while (reader.hasNext()) {
            // Example: {"device":"d","url":"u","user":"x","user_salt":"s"} runs branches 3, 0, 1
            // and 2. Order does not matter, and a duplicated key keeps its last value.
            when (reader.selectName(options)) {
                // unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // Error messages report both names, the Kotlin userSalt and the JSON user_salt, so
                // either side can be traced.
                2 -> userSalt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userSalt", "user_salt", reader)
                3 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
            }
        }
        reader.endObject()
        // The missing checks run in property order, so when several keys are absent the first
        // reported is url, then user, and so on.
        return DeviceBootstrapParameters.ServerApi(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            userSalt = userSalt ?: throw Util.missingProperty("userSalt", "user_salt", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceBootstrapParameters.ServerApi?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Output order is fixed: url, user, user_salt, device. It does not depend on the order the
        // input was read in.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("user")
        stringAdapter.toJson(writer, value_.user)

        writer.name("user_salt")
        stringAdapter.toJson(writer, value_.userSalt)

        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
