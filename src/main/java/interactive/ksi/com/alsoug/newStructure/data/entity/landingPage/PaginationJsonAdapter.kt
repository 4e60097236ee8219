/*
 * Converts Pagination to and from JSON with Moshi. fromJson reads each known key through a shared
 * Int or String adapter and clears one mask bit for each of the five defaulted fields. It then
 * builds the result directly if all five appeared, or otherwise through the Kotlin defaults
 * constructor cached in constructorRef. toJson writes the keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {

  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "total_count",
      "current_page",
      "last_page",
      "next",
      "prev")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null; one instance
   * serves all four counters.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun fromJson(reader: JsonReader): Pagination {
    // Bits 0 to 4 stand for count through next; prev, the sixth parameter, never clears bit 5.
    var mask0 = -1
    var count: Int? = null
    var totalCount: Int? = null
    var currentPage: Int? = null
    var lastPage: Int? = null
    var next: String? = null
    var prev: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalCount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currentPage = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastPage = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          next = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // "prev" has no default value, so it takes no bit in the mask
          prev = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are cleared, so all five defaulted keys were present. Every
    // default here is null, and so is every unread variable, so both branches give the same values
    // and the mask only picks the path. Example: JSON with only count leaves 0xfffffffe, so the
    // reflective constructor runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Pagination(
        count = count,
        totalCount = totalCount,
        currentPage = currentPage,
        lastPage = lastPage,
        next = next,
        prev = prev
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Pagination> = this.constructorRef ?:
          Pagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so that later parses skip the reflective lookup.
        this.constructorRef = it
      }
      // Bit 5 stays set, but since prev has no default, the value passed here is used as is, which
      // is null when the key was absent.
      localConstructor.newInstance(
          count,
          totalCount,
          currentPage,
          lastPage,
          next,
          prev,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, pagination: Pagination?) {
    if (pagination == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null property is written as null or dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("count")
    integerAdapter.toJson(writer, pagination.count)
    writer.name("total_count")
    integerAdapter.toJson(writer, pagination.totalCount)
    writer.name("current_page")
    integerAdapter.toJson(writer, pagination.currentPage)
    writer.name("last_page")
    integerAdapter.toJson(writer, pagination.lastPage)
    writer.name("next")
    stringAdapter.toJson(writer, pagination.next)
    writer.name("prev")
    stringAdapter.toJson(writer, pagination.prev)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the exact length of GeneratedJsonAdapter(Pagination): 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }
}
