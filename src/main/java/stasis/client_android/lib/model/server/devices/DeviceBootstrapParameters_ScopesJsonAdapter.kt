/*
 * Converts DeviceBootstrapParameters.Scopes to and from a JSON object with two required string
 * keys, api and core. Parsing accepts the keys in any order and skips unknown keys. It fails if
 * either key is missing or null. Writing always emits api and then core.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_ScopesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters.Scopes>() {
  /**
   * The branch numbers in fromJson follow this order: 0 is api and 1 is core.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api", "core")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "api")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.Scopes {
    reader.beginObject()
    var api: String? = null
    var core: String? = null
    // An empty object {} passes through the loop without assignments and then fails on the api
    // check.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          api = stringAdapter.fromJson(reader)
          if (api == null) {
            throw Util.unexpectedNull("api", "api", reader)
          }
        }
        1 -> {
          core = stringAdapter.fromJson(reader)
          if (core == null) {
            throw Util.unexpectedNull("core", "core", reader)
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
    // api is checked first, so when both keys are absent the reported error names api.
    if (api == null) {
      throw Util.missingProperty("api", "api", reader)
    }
    if (core == null) {
      throw Util.missingProperty("core", "core", reader)
    }
    return DeviceBootstrapParameters.Scopes(
        api = api,
        core = core
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceBootstrapParameters.Scopes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api")
    stringAdapter.toJson(writer, value.api)
    writer.name("core")
    stringAdapter.toJson(writer, value.core)
    writer.endObject()
  }

  /**
   * 54 = 21 for the prefix + 32 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters.Scopes").append(')')
  }
}
