/*
 * Converts DeviceBootstrapParameters.SecretsConfig.Derivation to and from a JSON object with two
 * required nested objects, encryption and authentication. The nested values are parsed and written
 * by adapters looked up from Moshi by type at construction. fromJson reads the keys in any order
 * and skips unrecognised ones. After the object closes, it insists that both keys were seen with
 * non-null values. toJson writes encryption before authentication.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfig_DerivationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Derivation>() {
  /**
   * selectName maps encryption to 0 and authentication to 1; these indices must stay aligned with
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encryption", "authentication")

  /**
   * This adapter is for the Derivation-level Encryption type, which is distinct from
   * SecretsConfig.Encryption even though the key name is the same.
   */
  private val encryptionAdapter:
      JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Derivation.Encryption> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Derivation.Encryption::class.java,
      emptySet(), "encryption")

  private val authenticationAdapter:
      JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication> =
      moshi.adapter(DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication::class.java,
      emptySet(), "authentication")

  @Suppress("DEPRECATION")
  override
      fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig.Derivation {
    reader.beginObject()
    var encryption: DeviceBootstrapParameters.SecretsConfig.Derivation.Encryption? = null
    var authentication: DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication? = null
    // Each iteration consumes exactly one name and its value, so the loop ends at the closing
    // brace of this object only.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          encryption = encryptionAdapter.fromJson(reader)
          if (encryption == null) {
            throw Util.unexpectedNull("encryption", "encryption", reader)
          }
        }
        1 -> {
          authentication = authenticationAdapter.fromJson(reader)
          if (authentication == null) {
            throw Util.unexpectedNull("authentication", "authentication", reader)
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
    // encryption is checked before authentication, so an object missing both reports encryption.
    if (encryption == null) {
      throw Util.missingProperty("encryption", "encryption", reader)
    }
    if (authentication == null) {
      throw Util.missingProperty("authentication", "authentication", reader)
    }
    return DeviceBootstrapParameters.SecretsConfig.Derivation(
        encryption = encryption,
        authentication = authentication
    )
  }

  override
      fun toJson(writer: JsonWriter, value: DeviceBootstrapParameters.SecretsConfig.Derivation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order of the written keys is fixed and does not depend on the order they had when
    // parsed.
    writer.beginObject()
    writer.name("encryption")
    encryptionAdapter.toJson(writer, value.encryption)
    writer.name("authentication")
    authenticationAdapter.toJson(writer, value.authentication)
    writer.endObject()
  }

  /**
   * 72 = 21 for the prefix + 50 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
    append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters.SecretsConfig.Derivation")
        .append(')')
  }
}
