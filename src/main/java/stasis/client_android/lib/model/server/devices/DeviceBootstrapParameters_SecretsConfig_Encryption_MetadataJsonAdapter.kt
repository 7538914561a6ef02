/*
 * Converts the metadata encryption settings (key_size and iv_size) between JSON and a Metadata
 * value. The fromJson method reads the keys into nullable locals, skips anything unknown, and then
 * requires both keys to be present. The toJson method writes them back in a fixed order through
 * the same Int adapter.
 */
package stasis.client_android.lib.model.server.devices

import kotlin.text.buildString
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfig_Encryption_MetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata>() {
    /**
     * The order of these keys fixes the indexes matched below. Adding a key at the front would
     * shift every branch number.
     */
    val options: Options =
        Options.of("key_size", "iv_size")

    /**
     * Looked up once per adapter instance and reused for both properties.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "keySize")

    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata)") }

    override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata {
        reader.beginObject()
        var keySize: Int? = null
        var ivSize: Int? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped whole, including nested objects or arrays, so
            // they never reach the result.
            when (reader.selectName(options)) {
                // unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There are two separate failure modes. A present null value fails here as
                // unexpectedNull, while an absent key fails later as missingProperty.
                0 -> keySize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keySize", "key_size", reader)
                1 -> ivSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ivSize", "iv_size", reader)
            }
        }
        reader.endObject()
        // Given {"iv_size":16} alone, keySize is still null here, so construction stops with a
        // missing-property error for keySize.
        return DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata(
            keySize = keySize ?: throw Util.missingProperty("keySize", "key_size", reader),
            ivSize = ivSize ?: throw Util.missingProperty("ivSize", "iv_size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata?) {
        // Only non-null Metadata can be written by this adapter.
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
