/*
 * Converts Device.Limits to and from a JSON object whose keys are the snake_case forms of its five
 * fields. Reading walks the object once and stores each value in a nullable local. It builds
 * Limits only after endObject, so a key that never appears is reported as missingProperty, while
 * an explicit JSON null is reported at once as unexpectedNull. One Long adapter and one Duration
 * adapter, both taken from the Moshi instance at construction, serve all three count fields and
 * both retention fields in both directions. Writing always emits all five keys in the same order.
 */
package stasis.client_android.lib.model.server.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Duration

class Device_LimitsJsonAdapter(moshi: Moshi) : JsonAdapter<Device.Limits>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "max_crates", "max_storage", "max_storage_per_crate", "max_retention", "min_retention"
    )

    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "maxCrates")

    val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java, emptySet(), "maxRetention")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(Device.Limits)") }

    override fun fromJson(reader: JsonReader): Device.Limits {
        reader.beginObject()
        var maxCrates: Long? = null
        var maxStorage: Long? = null
        var maxStoragePerCrate: Long? = null
        var maxRetention: Duration? = null
        var minRetention: Duration? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields are
            // ignored; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> maxCrates = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxCrates", "max_crates", reader)
                1 -> maxStorage = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxStorage", "max_storage", reader)
                2 -> maxStoragePerCrate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxStoragePerCrate", "max_storage_per_crate", reader)
                3 -> maxRetention = durationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxRetention", "max_retention", reader)
                4 -> minRetention = durationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minRetention", "min_retention", reader)
            }
        }
        reader.endObject()
        return Device.Limits(
            maxCrates = maxCrates ?: throw Util.missingProperty("maxCrates", "max_crates", reader),
            maxStorage = maxStorage ?: throw Util.missingProperty("maxStorage", "max_storage", reader),
            maxStoragePerCrate = maxStoragePerCrate
                ?: throw Util.missingProperty("maxStoragePerCrate", "max_storage_per_crate", reader),
            maxRetention = maxRetention ?: throw Util.missingProperty("maxRetention", "max_retention", reader),
            minRetention = minRetention ?: throw Util.missingProperty("minRetention", "min_retention", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Device.Limits?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; callers that need that must use
            // the nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("max_crates")
        longAdapter.toJson(writer, value_.maxCrates)

        writer.name("max_storage")
        longAdapter.toJson(writer, value_.maxStorage)

        writer.name("max_storage_per_crate")
        longAdapter.toJson(writer, value_.maxStoragePerCrate)

        writer.name("max_retention")
        durationAdapter.toJson(writer, value_.maxRetention)

        writer.name("min_retention")
        durationAdapter.toJson(writer, value_.minRetention)
        writer.endObject()
    }
}
