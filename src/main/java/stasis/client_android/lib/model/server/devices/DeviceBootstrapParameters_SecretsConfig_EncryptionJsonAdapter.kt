/*
 * Converts DeviceBootstrapParameters.SecretsConfig.Encryption to and from a JSON object holding
 * three nested objects: file, metadata and device_secret. Each nested object has its own adapter,
 * obtained from Moshi for its type when this adapter is built. fromJson accepts the keys in any
 * order and skips unknown keys. Once the object is closed, it requires all three keys to be
 * present and non-null. toJson emits file, metadata and device_secret in that order, so the JSON
 * key device_secret corresponds to the Kotlin property deviceSecret.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfig_EncryptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption>() {
  /**
   * The positions here drive the branches: 0 is file, 1 is metadata and 2 is device_secret.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file", "metadata",
      "device_secret")

  /**
   * This is the adapter for the nested File type; its fields are handled entirely by that adapter.
   */
  private val fileAdapter:
      JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption.File> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Encryption.File::class.java, emptySet(),
      "file")

  private val metadataAdapter:
      JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata::class.java,
      emptySet(), "metadata")

  private val deviceSecretAdapter:
      JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret::class.java,
      emptySet(), "deviceSecret")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig.Encryption {
    reader.beginObject()
    var file: DeviceBootstrapParameters.SecretsConfig.Encryption.File? = null
    var metadata: DeviceBootstrapParameters.SecretsConfig.Encryption.Metadata? = null
    var deviceSecret: DeviceBootstrapParameters.SecretsConfig.Encryption.DeviceSecret? = null
    // Unknown keys are skipped along with their values. A repeated known key keeps only its last
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          file = fileAdapter.fromJson(reader)
          if (file == null) {
            throw Util.unexpectedNull("file_", "file", reader)
          }
        }
        1 -> {
          metadata = metadataAdapter.fromJson(reader)
          if (metadata == null) {
            throw Util.unexpectedNull("metadata", "metadata", reader)
          }
        }
        2 -> {
          deviceSecret = deviceSecretAdapter.fromJson(reader)
          if (deviceSecret == null) {
            throw Util.unexpectedNull("deviceSecret", "device_secret", reader)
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
    // An object such as {"file": {...}} with the other two keys absent fails here or at the
    // metadata check, never at construction.
    if (file == null) {
      throw Util.missingProperty("file_", "file", reader)
    }
    if (metadata == null) {
      throw Util.missingProperty("metadata", "metadata", reader)
    }
    if (deviceSecret == null) {
      throw Util.missingProperty("deviceSecret", "device_secret", reader)
    }
    return DeviceBootstrapParameters.SecretsConfig.Encryption(
        file = file,
        metadata = metadata,
        deviceSecret = deviceSecret
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DeviceBootstrapParameters.SecretsConfig.Encryption?) {
    // Nullable callers must use nullSafe() so that a null value is written as JSON null instead of
    // throwing here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written because the properties cannot be null.
    writer.beginObject()
    writer.name("file")
    fileAdapter.toJson(writer, value.file)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.name("device_secret")
    deviceSecretAdapter.toJson(writer, value.deviceSecret)
    writer.endObject()
  }

  /**
   * 72 = 21 for the prefix + 50 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
    append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters.SecretsConfig.Encryption")
        .append(')')
  }
}
