/*
 * Converts User.Limits to and from JSON using positional tables instead of one local per field.
 * options, NAMES and the two arrays share indices. Indices 0 to 3 are the count fields, held in
 * longs, and 4 and 5 are the retention fields, held in durations at the index minus four. Both
 * directions look up key and property names by that index, so the three orderings must stay
 * aligned.
 */
package stasis.client_android.lib.model.server.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Duration

/**
 * Reads and writes User.Limits; every field is required.
 */
class User_LimitsJsonAdapter(moshi: Moshi) : JsonAdapter<User.Limits>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "max_devices", "max_crates", "max_storage", "max_storage_per_crate", "max_retention", "min_retention"
    )

    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "maxDevices")

    val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java, emptySet(), "maxRetention")

    override fun toString(): String = "GeneratedJsonAdapter(User.Limits)"

    override fun fromJson(reader: JsonReader): User.Limits {
        reader.beginObject()
        val longs = arrayOfNulls<Long>(4)
        val durations = arrayOfNulls<Duration>(2)
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // selectName only returns -1 to 5, so the else branch covers exactly the two
                // duration keys, 4 and 5.
                0, 1, 2, 3 -> longs[index] = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(NAMES[index], options.strings()[index], reader)
                else -> durations[index - 4] = durationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(NAMES[index], options.strings()[index], reader)
            }
        }
        reader.endObject()
        for (index in NAMES.indices) {
            // Checks in NAMES order and reports the first gap: a body that lacks only
            // min_retention fails at index 5 with minRetention.
            if ((if (index < 4) longs[index] else durations[index - 4]) == null) {
                throw Util.missingProperty(NAMES[index], options.strings()[index], reader)
            }
        }
        // None of these can be null here, since the loop above threw for any empty slot.
        return User.Limits(longs[0]!!, longs[1]!!, longs[2]!!, longs[3]!!, durations[0]!!, durations[1]!!)
    }

    override fun toJson(writer: JsonWriter, value_: User.Limits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys come from options.strings() by position, so this list must follow the same order as
        // the options.
        for ((index, value) in listOf(value_.maxDevices, value_.maxCrates, value_.maxStorage, value_.maxStoragePerCrate).withIndex()) {
            writer.name(options.strings()[index])
            longAdapter.toJson(writer, value)
        }
        writer.name("max_retention")
        durationAdapter.toJson(writer, value_.maxRetention)
        writer.name("min_retention")
        durationAdapter.toJson(writer, value_.minRetention)
        writer.endObject()
    }

    companion object {
        val NAMES = arrayOf("maxDevices", "maxCrates", "maxStorage", "maxStoragePerCrate", "maxRetention", "minRetention")
    }
}
