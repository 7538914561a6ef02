/*
 * Converts DatasetDefinition.Retention to and from an object with "policy" and "duration". Both
 * values go through the adapters the given Moshi returns. With JsonSupport's instance, the policy
 * is an object with policy_type and the duration is a whole number of seconds. Both fields are
 * required, and unknown names are skipped.
 */
package stasis.client_android.lib.model.server.datasets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Duration

class DatasetDefinition_RetentionJsonAdapter(moshi: Moshi) : JsonAdapter<DatasetDefinition.Retention>() {
    private val options: JsonReader.Options = JsonReader.Options.of("policy", "duration")
    private val policyAdapter: JsonAdapter<DatasetDefinition.Retention.Policy> =
        moshi.adapter(DatasetDefinition.Retention.Policy::class.java, emptySet(), "policy")
    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java, emptySet(), "duration")

    override fun toString(): String {
        // 49 = 21 for "GeneratedJsonAdapter(" + 27 for the type name + 1 for ')'. It is only the
        // builder's starting capacity and does not change the output.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("DatasetDefinition.Retention")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DatasetDefinition.Retention {
        var policy: DatasetDefinition.Retention.Policy? = null
        var duration: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 is any name not in options. A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    policy = policyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy", "policy", reader)
                }
                1 -> {
                    duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
            }
        }
        reader.endObject()
        // Both fields must have appeared, so {"policy": {...}} alone throws missingProperty for
        // duration.
        return DatasetDefinition.Retention(
            policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DatasetDefinition.Retention?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("policy")
        // The policy is written before the duration. fromJson accepts either order.
        policyAdapter.toJson(writer, value_.policy)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
