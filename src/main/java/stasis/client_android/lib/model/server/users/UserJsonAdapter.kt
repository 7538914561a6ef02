/*
 * Converts User to and from a JSON object. Reading collects each known key into a nullable local
 * and hands every value to an adapter obtained from Moshi at construction. After endObject it
 * builds the User and raises missingProperty for any required key it never saw. limits is the one
 * value taken as it comes: neither a JSON null nor an absent key is an error, and both leave it
 * null. Writing emits all five keys in a fixed order.
 */
package stasis.client_android.lib.model.server.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.UUID

/**
 * Reads and writes User. Every field except limits is required and non-null.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "username", "active", "permissions", "limits")

    val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

    /**
     * The parameterized Set<String> type lets Moshi pick a collection adapter that reads a JSON
     * array of strings.
     */
    val permissionsAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "permissions")

    val limitsAdapter: JsonAdapter<User.Limits> = moshi.adapter(User.Limits::class.java, emptySet(), "limits")

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var id: UUID? = null
        var username: String? = null
        var active: Boolean? = null
        var permissions: Set<String>? = null
        var limits: User.Limits? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once, at the reader's current position; an absent
                // key fails only after the loop.
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                3 -> permissions = permissionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                4 -> limits = limitsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
            limits = limits
        )
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            // A null User is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("limits")
        // The key is written even when limits is null; the null value is passed to limitsAdapter
        // as it is.
        limitsAdapter.toJson(writer, value_.limits)
        writer.endObject()
    }
}
