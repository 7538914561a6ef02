/*
 * Maps the device-secret encryption settings between a JSON object with the keys key_size and
 * iv_size and a DeviceSecret value through Moshi. fromJson collects both integers into local
 * nullable slots while it walks the object and builds the value only after the object is closed.
 * toJson writes the same two keys back in a fixed order.
 */
package stasis.client_android.lib.model.server.devices

import kotlin.text.buildString
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfig_Encryption_DeviceSecretJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret>() {
    /**
     * selectName returns an index into this list: 0 for key_size, 1 for iv_size, and -1 for any
     * other key.
     */
    val options: Options =
        Options.of("key_size", "iv_size")

    /**
     * One adapter instance reads and writes both integer fields.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "keySize")

    /**
     * The builder capacity of 85 equals the length of the appended text.
     */
    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret)") }

    override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret {
        reader.beginObject()

        var keySize: Int? = null
        var ivSize: Int? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. For {"iv_size":12,"key_size":32} the branches run 1
            // then 0, and if a key is repeated the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> keySize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keySize", "key_size", reader)
                1 -> ivSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ivSize", "iv_size", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null. A body such as {"key_size":32} therefore
        // reaches this point and fails with a missing-property error for ivSize.
        return DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret(
            keySize = keySize ?: throw Util.missingProperty("keySize", "key_size", reader),
            ivSize = ivSize ?: throw Util.missingProperty("ivSize", "iv_size", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret?) {
        if (value_ == null) {
            // A null value is refused here instead of being written as JSON null.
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
