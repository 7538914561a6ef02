/*
 * Converts Schedule to and from a JSON object, reading keys in any order into nullable locals and
 * building the Schedule only once the object is closed. id and interval go through adapters from
 * the Moshi instance. info, is_public and start are read and written directly on the reader and
 * writer, with start carried as text. Unknown keys are skipped, and a key that never appears
 * raises missingProperty.
 */
package stasis.client_android.lib.model.server.schedules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Duration
import java.time.LocalDateTime
import java.util.UUID

/**
 * The start is an ISO local date-time string ("2026-12-15T18:00:00"), the interval seconds.
 */
class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "info", "is_public", "start", "interval")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")
    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java, emptySet(), "interval")

    override fun toString(): String = "GeneratedJsonAdapter(Schedule)"

    override fun fromJson(reader: JsonReader): Schedule {
        var id: UUID? = null
        var info: String? = null
        var isPublic: Boolean? = null
        var start: LocalDateTime? = null
        var interval: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // nextString and nextBoolean are called directly, so a JSON null here makes the
                // reader throw instead of reaching unexpectedNull.
                1 -> info = reader.nextString()
                2 -> isPublic = reader.nextBoolean()
                // LocalDateTime.parse takes only the ISO local form; text with an offset or zone
                // throws DateTimeParseException.
                3 -> start = LocalDateTime.parse(reader.nextString())
                4 -> interval = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
            }
        }
        reader.endObject()
        return Schedule(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            isPublic = isPublic ?: throw Util.missingProperty("isPublic", "is_public", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader),
            interval = interval ?: throw Util.missingProperty("interval", "interval", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Schedule?) {
        // A null Schedule is refused rather than written as JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("info").value(value_.info)
        writer.name("is_public").value(value_.isPublic)
        // LocalDateTime.toString leaves out zero seconds, so a start at 18:00:00 is written ending
        // in T18:00, a form that parse also accepts on reading.
        writer.name("start").value(value_.start.toString())
        writer.name("interval")
        durationAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
