/*
 * Converts DeviceBootstrapParameters.SecretsConfig to and from a JSON object holding two nested
 * objects, derivation and encryption. Each nested object is delegated to an adapter that Moshi
 * supplies for its type when this adapter is constructed. fromJson collects both values in any key
 * order, skips unknown keys, and rejects a null or absent value for either key. toJson writes
 * derivation and then encryption.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters.SecretsConfig>() {
  /**
   * Index 0 selects the derivation branch and index 1 selects the encryption branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("derivation", "encryption")

  /**
   * Any error raised inside the nested adapter propagates out of fromJson unchanged, so a
   * malformed inner object fails the whole parse.
   */
  private val derivationAdapter: JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Derivation> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Derivation::class.java, emptySet(),
      "derivation")

  private val encryptionAdapter: JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Encryption::class.java, emptySet(),
      "encryption")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig {
    reader.beginObject()
    var derivation: DeviceBootstrapParameters.SecretsConfig.Derivation? = null
    var encryption: DeviceBootstrapParameters.SecretsConfig.Encryption? = null
    // Duplicate keys leave the last value read in place.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          derivation = derivationAdapter.fromJson(reader)
          if (derivation == null) {
            throw Util.unexpectedNull("derivation", "derivation", reader)
          }
        }
        1 -> {
          encryption = encryptionAdapter.fromJson(reader)
          if (encryption == null) {
            throw Util.unexpectedNull("encryption", "encryption", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has already been fully consumed here, so the error reports the reader's position
    // after the closing brace.
    if (derivation == null) {
      throw Util.missingProperty("derivation", "derivation", reader)
    }
    if (encryption == null) {
      throw Util.missingProperty("encryption", "encryption", reader)
    }
    return DeviceBootstrapParameters.SecretsConfig(
        derivation = derivation,
        encryption = encryption
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceBootstrapParameters.SecretsConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both properties are non-null, so every written object contains both keys; no key is ever
    // omitted.
    writer.beginObject()
    writer.name("derivation")
    derivationAdapter.toJson(writer, value.derivation)
    writer.name("encryption")
    encryptionAdapter.toJson(writer, value.encryption)
    writer.endObject()
  }

  /**
   * 61 = 21 for the prefix + 39 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters.SecretsConfig").append(')')
  }
}
