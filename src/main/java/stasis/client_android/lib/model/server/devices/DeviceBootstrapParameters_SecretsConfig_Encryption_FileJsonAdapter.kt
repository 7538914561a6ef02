/*
 * Maps the file encryption settings between JSON and a File value. The JSON and Kotlin names are
 * key_size and keySize, and iv_size and ivSize. Reading tolerates any key order and extra keys.
 * Writing always emits key_size first and then iv_size.
 */
package stasis.client_android.lib.model.server.devices

import kotlin.text.buildString
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfig_Encryption_FileJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption.File>() {
    /**
     * The position in this list decides the when branch: key_size is 0 and iv_size is 1. Names
     * that are not listed produce -1.
     */
    val options: Options =
        Options.of("key_size", "iv_size")

    /**
     * Shared by both fields, since both are plain Int values.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "keySize")

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(DeviceBootstrapParameters.SecretsConfig.Encryption.File)") }

    override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig.Encryption.File {
        reader.beginObject()

        var keySize: Int? = null
        var ivSize: Int? = null
        while (reader.hasNext()) {
            // Example: {"key_size":32,"mode":"x","iv_size":16} runs branch 0, then -1, which skips
            // both "mode" and its value, then 1.
            when (reader.selectName(options)) {
                // unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either key is rejected right away, rather than being
                // treated as absent.
                0 -> keySize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keySize", "key_size", reader)
                1 -> ivSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ivSize", "iv_size", reader)
            }
        }
        reader.endObject()
        // Checks for absent keys run only after endObject, so every key has been seen before any
        // is reported missing.
        return DeviceBootstrapParameters.SecretsConfig.Encryption.File(
            keySize = keySize ?: throw Util.missingProperty("keySize", "key_size", reader),
            ivSize = ivSize ?: throw Util.missingProperty("ivSize", "iv_size", reader)
        )
    }

    /**
     * Throws on a null value. It writes nothing for null.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceBootstrapParameters.SecretsConfig.Encryption.File?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("key_size")
        intAdapter.toJson(writer, value_.keySize)

        writer.name("iv_size")
        intAdapter.toJson(writer, value_.ivSize)
        writer.endObject()
    }
}
