/*
 * Converts DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication to and from a JSON
 * object with snake_case names. fromJson fills three nullable locals while scanning the object in
 * any field order, then checks after the object closes that all three exist. toJson writes
 * secret_size, iterations and salt_prefix in that order. A JSON null or a missing field throws,
 * and each error names both the Kotlin property and the JSON name.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_SecretsConfig_Derivation_AuthenticationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication>() {
  /**
   * Index 0 is "secret_size", 1 is "iterations" and 2 is "salt_prefix".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("secret_size", "iterations",
      "salt_prefix")

  /**
   * The same Int adapter reads and writes both secret_size and iterations.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "secretSize")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "saltPrefix")

  @Suppress("DEPRECATION")
  override
      fun fromJson(reader: JsonReader): DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication {
    // beginObject throws if the next token is not an object, before any field is read.
    reader.beginObject()
    var secretSize: Int? = null
    var iterations: Int? = null
    var saltPrefix: String? = null
    while (reader.hasNext()) {
      // A name that repeats overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          // The reader rejects a number that cannot be exactly represented as an Int, such as 1.5
          // or 3000000000.
          secretSize = intAdapter.fromJson(reader)
          if (secretSize == null) {
            throw Util.unexpectedNull("secretSize", "secret_size", reader)
          }
        }
        1 -> {
          iterations = intAdapter.fromJson(reader)
          if (iterations == null) {
            throw Util.unexpectedNull("iterations", "iterations", reader)
          }
        }
        2 -> {
          // salt_prefix must be a JSON string. An empty string is accepted.
          saltPrefix = stringAdapter.fromJson(reader)
          if (saltPrefix == null) {
            throw Util.unexpectedNull("saltPrefix", "salt_prefix", reader)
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
    // No range check follows, so zero or negative sizes and iteration counts are passed on to the
    // constructor as read.
    if (secretSize == null) {
      throw Util.missingProperty("secretSize", "secret_size", reader)
    }
    if (iterations == null) {
      throw Util.missingProperty("iterations", "iterations", reader)
    }
    if (saltPrefix == null) {
      throw Util.missingProperty("saltPrefix", "salt_prefix", reader)
    }
    // The checks above smart-cast all three locals to non-null.
    return DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication(
        secretSize = secretSize,
        iterations = iterations,
        saltPrefix = saltPrefix
    )
  }

  override
      fun toJson(writer: JsonWriter, value: DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication?) {
    // Null is refused here; wrapping the adapter in nullSafe is what allows writing it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secret_size")
    intAdapter.toJson(writer, value.secretSize)
    writer.name("iterations")
    intAdapter.toJson(writer, value.iterations)
    writer.name("salt_prefix")
    stringAdapter.toJson(writer, value.saltPrefix)
    writer.endObject()
  }

  /**
   * 87 = 21 for "GeneratedJsonAdapter(" + 65 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(87) {
    append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters.SecretsConfig.Derivation.Authentication")
        .append(')')
  }
}
