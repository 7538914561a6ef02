/*
 * Maps a Device between JSON and Kotlin. A device has three UUID fields (id, node, owner), a name,
 * an active flag and an optional limits object. fromJson fills nullable locals from the keys in
 * any order and skips unknown ones. After the object closes, it requires every field except
 * limits. toJson writes all six keys in list order and delegates each value to the adapter for its
 * type.
 */
package stasis.client_android.lib.model.server.devices

import kotlin.text.buildString
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
    /**
     * The indexes are 0 for id, 1 for name, 2 for node, 3 for owner, 4 for active and 5 for
     * limits. Any other key is -1.
     */
    val options: Options =
        Options.of("id", "name", "node", "owner", "active", "limits")

    /**
     * One UUID adapter is shared by id, node and owner.
     */
    val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

    /**
     * Nested Device.Limits values are delegated to whatever adapter Moshi provides for that class.
     */
    val limitsAdapter: JsonAdapter<Device.Limits> = moshi.adapter(Device.Limits::class.java, emptySet(), "limits")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Device)") }

    override fun fromJson(reader: JsonReader): Device {
        reader.beginObject()
        var id: UUID? = null
        var name: String? = null
        var node: UUID? = null
        var owner: UUID? = null
        var active: Boolean? = null
        var limits: Device.Limits? = null
        while (reader.hasNext()) {
            // Example: {"id":"…","name":"n","node":"…","owner":"…","active":true} has no limits
            // key. Branches 0 to 4 run, and limits stays null.
            when (reader.selectName(options)) {
                // unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> node = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("node", "node", reader)
                3 -> owner = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
                4 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                // No null check is made here, unlike the other branches. Both an explicit null and
                // an absent limits key give limits = null.
                5 -> limits = limitsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The five required fields each throw a missing-property error if absent, checked in order
        // from id to active. limits is passed through as read.
        return Device(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            node = node ?: throw Util.missingProperty("node", "node", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            limits = limits
        )
    }

    /**
     * Throws for a null Device. Writing null needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("node")
        uuidAdapter.toJson(writer, value_.node)

        writer.name("owner")
        uuidAdapter.toJson(writer, value_.owner)

        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)

        // The limits key is always written. When value_.limits is null, that null is handed to
        // limitsAdapter.
        writer.name("limits")
        limitsAdapter.toJson(writer, value_.limits)
        writer.endObject()
    }
}
