/*
 * Reads and writes BreadCamp JSON objects through one shared string adapter. fromJson clears mask
 * bits 0 and 1 when the last and title keys appear. uri has no default and gets no bit. The
 * resulting mask chooses between the plain constructor and a cached default-argument constructor
 * found by reflection.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BreadCampJsonAdapter(moshi: Moshi) : JsonAdapter<BreadCamp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last", "title", "uri")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "last")

  @Volatile
  private var constructorRef: Constructor<BreadCamp>? = null

  override fun fromJson(reader: JsonReader): BreadCamp? {
    var result: BreadCamp? = null
    var mask = -1
    reader.beginObject()
    var last: String? = null
    var title: String? = null
    var uri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          last = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> uri = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so it matches only when both last and title were
    // present. Example: an object with just title and uri leaves mask 0xFFFFFFFD, which takes the
    // else branch.
    if (mask == 0xFFFFFFFC.toInt()) {
      result = BreadCamp(
          last = last,
          title = title,
          uri = uri)
    } else {
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<BreadCamp> = this.constructorRef ?:
          BreadCamp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to fill with defaults, and null
      // fills the marker slot. A missing uri is passed as null.
      result = localConstructor.newInstance(last, title, uri, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: BreadCamp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }

  /**
   * 31 is the exact length of the built text.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BreadCamp").append(')') }
}
