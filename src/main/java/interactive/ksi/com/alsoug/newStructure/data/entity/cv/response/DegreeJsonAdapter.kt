/*
 * Reads and writes Degree as a two-key JSON object, "id" and "title". fromJson collects each known
 * value through a delegate adapter and tracks the keys it saw in mask0. When a key is missing it
 * calls Kotlin's default-argument constructor through reflection, so that property gets its
 * declared default. toJson writes both keys unconditionally.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class Degree(
 *   @Json(name = "id") val id: Int? = 0,
 *   @Json(name = "title") val title: String? = null
 * )
 * ```
 */
public class DegreeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Degree>() {
  /**
   * The branch numbers in fromJson are positions in this list, so adding or reordering names means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Cached reflective constructor; lookup happens at most once per thread that races on the null
   * check, and volatile publishes the result.
   */
  @Volatile
  private var constructorRef: Constructor<Degree>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Degree" + ")"

  override fun fromJson(reader: JsonReader): Degree {
    var id: Int? = null
    var title: String? = null
    // Bit 0 stands for id and bit 1 for title; a cleared bit marks a key that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 were both cleared. For JSON holding only "id", mask0 is -3 + 1 = -2,
    // so title takes its default null through the reflective path.
    if (mask0 == -4) { 
      return Degree(
        id = id,
        title = title
      )
    } else {
      // Kotlin's default-argument constructor takes the two field values plus the int mask and a
      // marker argument, and passing null as the marker is what the call below does.
      val localConstructor: Constructor<Degree> = this.constructorRef ?:
          Degree::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      return localConstructor.newInstance(
          id,
          title,
          mask0,
          null
      )
    }
  }

  /**
   * Needs a non-null value; wrap the adapter in nullSafe() to accept null.
   */
  override fun toJson(writer: JsonWriter, value_: Degree?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
