/*
 * Reads and writes CommentsData, whose only key is older, and hands the value to the AllComments
 * adapter. fromJson uses a one-bit mask: if older was present it calls the plain constructor.
 * Otherwise it calls a cached reflective constructor with the mask, so allComments takes its null
 * default. toJson always writes older, even when it is null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("older")

  private val allCommentsAdapter: JsonAdapter<AllComments?> =
      moshi.adapter(AllComments::class.java, emptySet(), "allComments")

  @Volatile
  private var constructorRef: Constructor<CommentsData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CommentsData").append(')')
    }

  override fun fromJson(reader: JsonReader): CommentsData {
    var allComments: AllComments? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allComments = allCommentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 ends as 0xfffffffe only when reading older cleared bit 0; an empty object {} leaves -1
    // and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommentsData(
        allComments = allComments
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentsData> = this.constructorRef ?:
          CommentsData::class.java.getDeclaredConstructor(AllComments::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments are the value, the mask whose set bit 0 selects the default, and a null
      // marker.
      return localConstructor.newInstance(
          allComments,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommentsData?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("older")
    allCommentsAdapter.toJson(writer, value.allComments)
    writer.endObject()
  }
}
