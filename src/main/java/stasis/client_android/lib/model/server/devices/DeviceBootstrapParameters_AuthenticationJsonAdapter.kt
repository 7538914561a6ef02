/*
 * Converts DeviceBootstrapParameters.Authentication to and from a JSON object with the keys
 * token_endpoint, client_id, client_secret and scopes. fromJson reads the keys in any order into
 * nullable locals. It then requires all four keys to be present and non-null before it builds the
 * value. toJson writes the same four keys in a fixed order. A String adapter and a Scopes adapter,
 * both obtained from the Moshi instance at construction, do the per-value work in both directions,
 * so a nested scopes object is parsed by whatever adapter Moshi holds for Scopes.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBootstrapParameters_AuthenticationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters.Authentication>() {
  /**
   * selectName returns the position of the matched key in this list, so branch 0 handles
   * token_endpoint and branch 3 handles scopes; reordering these names without renumbering the
   * branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_endpoint",
      "client_id", "client_secret", "scopes")

  /**
   * One String adapter serves token_endpoint, client_id and client_secret alike.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tokenEndpoint")

  private val scopesAdapter: JsonAdapter<DeviceBootstrapParameters.Scopes> =
      moshi.adapter(DeviceBootstrapParameters.Scopes::class.java, emptySet(), "scopes")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DeviceBootstrapParameters.Authentication {
    reader.beginObject()
    var tokenEndpoint: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var scopes: DeviceBootstrapParameters.Scopes? = null
    // If a key appears twice, the later value overwrites the earlier one, because each branch
    // simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tokenEndpoint = stringAdapter.fromJson(reader)
          if (tokenEndpoint == null) {
            throw Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)
          }
        }
        1 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "client_id", reader)
          }
        }
        2 -> {
          clientSecret = stringAdapter.fromJson(reader)
          if (clientSecret == null) {
            throw Util.unexpectedNull("clientSecret", "client_secret", reader)
          }
        }
        3 -> {
          scopes = scopesAdapter.fromJson(reader)
          if (scopes == null) {
            throw Util.unexpectedNull("scopes", "scopes", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is consumed together with its whole value, even a nested object or
          // array, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the object is closed, so a key that was absent is reported as
    // missing, while an explicit JSON null was already rejected inside the loop.
    if (tokenEndpoint == null) {
      throw Util.missingProperty("tokenEndpoint", "token_endpoint", reader)
    }
    if (clientId == null) {
      throw Util.missingProperty("clientId", "client_id", reader)
    }
    if (clientSecret == null) {
      throw Util.missingProperty("clientSecret", "client_secret", reader)
    }
    if (scopes == null) {
      throw Util.missingProperty("scopes", "scopes", reader)
    }
    return DeviceBootstrapParameters.Authentication(
        tokenEndpoint = tokenEndpoint,
        clientId = clientId,
        clientSecret = clientSecret,
        scopes = scopes
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceBootstrapParameters.Authentication?) {
    // Nullable callers must go through nullSafe(), which writes JSON null before this method is
    // reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value.tokenEndpoint)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value.clientSecret)
    writer.name("scopes")
    scopesAdapter.toJson(writer, value.scopes)
    writer.endObject()
  }

  /**
   * The capacity 62 is exactly 21 characters for the prefix, 40 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters.Authentication")
        .append(')')
  }
}
