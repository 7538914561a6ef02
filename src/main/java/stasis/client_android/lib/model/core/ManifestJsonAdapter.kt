/*
 * Converts Manifest values to and from JSON objects with Moshi, delegating each field to a
 * per-type adapter obtained once when the adapter is constructed. Reading matches keys against a
 * fixed option table and stores values in nullable locals. The Manifest is built only after the
 * whole object is consumed, so all six keys must be present with non-null values. Writing emits
 * the same six keys in a fixed order.
 */
package stasis.client_android.lib.model.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
internal class ManifestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Manifest>() {
  /**
   * The position of each key sets the index that selectName returns, and the when branches below
   * depend on those indices; for example "size" yields 1 and "destinations" yields 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "crate",
    "size",
    "copies",
    "origin",
    "source",
    "destinations"
  )
  /**
   * This one UUID adapter is shared by the crate, origin and source fields.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "crate")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "copies")
  private val listOfUUIDAdapter: JsonAdapter<List<UUID>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, UUID::class.java), emptySet(), "destinations")

  override fun fromJson(reader: JsonReader): Manifest {
    reader.beginObject()
    var crate: UUID? = null
    var size: Long? = null
    var copies: Int? = null
    var origin: UUID? = null
    var source: UUID? = null
    var destinations: List<UUID>? = null
    // A repeated key overwrites the earlier value. An explicit JSON null fails at once through
    // unexpectedNull instead of being treated as absent.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> crate = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crate", "crate",
            reader)
        1 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        2 -> copies = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copies", "copies",
            reader)
        3 -> origin = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
            reader)
        4 -> source = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        5 -> destinations = listOfUUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destinations", "destinations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unconsumed, so a
          // member such as "extra": 5 is dropped this way without an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here, after endObject. A key that never appeared is therefore
    // reported through missingProperty rather than unexpectedNull.
    return Manifest(
        crate = crate ?: throw Util.missingProperty("crate", "crate", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        copies = copies ?: throw Util.missingProperty("copies", "copies", reader),
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        destinations = destinations ?: throw Util.missingProperty("destinations", "destinations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Manifest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crate")
    uUIDAdapter.toJson(writer, value_.crate)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.name("copies")
    intAdapter.toJson(writer, value_.copies)
    writer.name("origin")
    uUIDAdapter.toJson(writer, value_.origin)
    writer.name("source")
    uUIDAdapter.toJson(writer, value_.source)
    writer.name("destinations")
    listOfUUIDAdapter.toJson(writer, value_.destinations)
    writer.endObject()
  }

  /**
   * A capacity of 30 is exactly the length of the label "GeneratedJsonAdapter(Manifest)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Manifest").append(')') }
}
