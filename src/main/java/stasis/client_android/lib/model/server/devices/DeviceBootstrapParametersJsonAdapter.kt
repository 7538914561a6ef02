/*
 * Converts DeviceBootstrapParameters to and from a JSON object with four required nested fields,
 * each handled by a delegate adapter obtained from Moshi. fromJson accepts the names in any order,
 * skips unknown ones, and builds the result only after the whole object has been read. toJson
 * writes the four fields in a fixed order. Null values are rejected in both directions instead of
 * being passed through.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DeviceBootstrapParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceBootstrapParameters?>() {
    /**
     * Option indexes 0 to 3 follow this name order, and the when branches in fromJson depend on
     * it, so any reordering here must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("authentication", "server_api", "server_core", "secrets")

    /**
     * Nested adapters are resolved once at construction and reused; the last argument names the
     * property for Moshi's error reporting.
     */
    private val authenticationAdapter: JsonAdapter<DeviceBootstrapParameters.Authentication?> =
        moshi.adapter(DeviceBootstrapParameters.Authentication::class.java, emptySet(), "authentication")

    private val serverApiAdapter: JsonAdapter<DeviceBootstrapParameters.ServerApi?> =
        moshi.adapter(DeviceBootstrapParameters.ServerApi::class.java, emptySet(), "serverApi")

    private val serverCoreAdapter: JsonAdapter<DeviceBootstrapParameters.ServerCore?> =
        moshi.adapter(DeviceBootstrapParameters.ServerCore::class.java, emptySet(), "serverCore")

    private val secretsAdapter: JsonAdapter<DeviceBootstrapParameters.SecretsConfig?> =
        moshi.adapter(DeviceBootstrapParameters.SecretsConfig::class.java, emptySet(), "secrets")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeviceBootstrapParameters")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceBootstrapParameters? {
        var authentication: DeviceBootstrapParameters.Authentication? = null
        var serverApi: DeviceBootstrapParameters.ServerApi? = null
        var serverCore: DeviceBootstrapParameters.ServerCore? = null
        var secrets: DeviceBootstrapParameters.SecretsConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched option, or -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unknown value to
                    // the next name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a present key fails here with unexpectedNull,
                    // unlike an absent key, which fails later with missingProperty. A repeated key
                    // overwrites the earlier value.
                    authentication = authenticationAdapter.fromJson(reader)
                    if (authentication == null) {
                        throw Util.unexpectedNull("authentication", "authentication", reader)
                    }
                }
                1 -> {
                    serverApi = serverApiAdapter.fromJson(reader)
                    if (serverApi == null) {
                        throw Util.unexpectedNull("serverApi", "server_api", reader)
                    }
                }
                2 -> {
                    serverCore = serverCoreAdapter.fromJson(reader)
                    if (serverCore == null) {
                        throw Util.unexpectedNull("serverCore", "server_core", reader)
                    }
                }
                3 -> {
                    secrets = secretsAdapter.fromJson(reader)
                    if (secrets == null) {
                        throw Util.unexpectedNull("secrets", "secrets", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only after endObject, in property order; for example, an object
        // holding only "secrets" throws missingProperty for authentication first.
        return DeviceBootstrapParameters(
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
            serverApi = serverApi ?: throw Util.missingProperty("serverApi", "server_api", reader),
            serverCore = serverCore ?: throw Util.missingProperty("serverCore", "server_core", reader),
            secrets = secrets ?: throw Util.missingProperty("secrets", "secrets", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceBootstrapParameters?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // JSON names use snake_case while the Kotlin properties are camelCase, and the output
        // order stays fixed whatever order the input had.
        writer.name("authentication")
        authenticationAdapter.toJson(writer, value.authentication)
        writer.name("server_api")
        serverApiAdapter.toJson(writer, value.serverApi)
        writer.name("server_core")
        serverCoreAdapter.toJson(writer, value.serverCore)
        writer.name("secrets")
        secretsAdapter.toJson(writer, value.secrets)
        writer.endObject()
    }
}
