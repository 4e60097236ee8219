/*
 * Converts Messages to and from JSON for Moshi. fromJson matches keys against the options table
 * and keeps one bit per field in mask0. It builds the object through the plain constructor when
 * all nine keys were seen, and through the Kotlin defaults constructor otherwise. The data array
 * is read by Moshi's adapter for List of Data, which resolves the element type through Data's
 * generated adapter. toJson writes all nine keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessagesJsonAdapter(moshi: Moshi) : JsonAdapter<Messages>() {
  /**
   * Indexes 0 to 8 here match the when branches in fromJson, so keys must not be reordered on one
   * side only.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "per_page",
      "current_page", "last_page", "next_page_url", "prev_page_url", "from", "to", "data")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "total")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextPageUrl")

  /**
   * prev_page_url may hold any JSON value; Moshi's Object adapter returns it as a String, Double,
   * Boolean, List, Map or null.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "prevPageUrl")

  /**
   * Built from a parameterized List type so that each element is read as Data.
   */
  private val listOfDataAdapter: JsonAdapter<List<Data?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "chatMessage")

  /**
   * Holds the reflected defaults constructor once found, so later objects with missing keys skip
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Messages>? = null

  override fun fromJson(reader: JsonReader): Messages {
    var total: Int? = null
    var perPage: Int? = null
    var currentPage: Int? = null
    var lastPage: Int? = null
    var nextPageUrl: String? = null
    var prevPageUrl: Any? = null
    var from: Int? = null
    var to: Int? = null
    var chatMessage: List<Data?>? = null
    // All bits start set; the keys total through data clear bits 0 through 8, and a bit still set
    // later asks the constructor for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          perPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currentPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nextPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          prevPageUrl = anyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          from = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          to = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          chatMessage = listOfDataAdapter.fromJson(reader)
          // The data property is a non-null List, so an explicit JSON null fails here with an
          // error naming chatMessage and data. A missing data key instead leaves bit 8 set and
          // gets an empty list.
          if (chatMessage == null) {
            throw Util.unexpectedNull("chatMessage", "data", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has only the low nine bits cleared, so this branch needs every key present. A
    // response without prev_page_url leaves the mask at 0xfffffe20 and goes through the defaults
    // constructor, leaving prevPageUrl null.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Messages(
          total = total,
          perPage = perPage,
          currentPage = currentPage,
          lastPage = lastPage,
          nextPageUrl = nextPageUrl,
          prevPageUrl = prevPageUrl,
          from = from,
          to = to,
          chatMessage = chatMessage as List<Data?>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
      val localConstructor: Constructor<Messages> = this.constructorRef ?:
          Messages::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the nine properties, then mask0 and a null marker. chatMessage may still
      // be null here, in which case bit 8 is set and the default list replaces it.
      localConstructor.newInstance(
          total,
          perPage,
          currentPage,
          lastPage,
          nextPageUrl,
          prevPageUrl,
          from,
          to,
          chatMessage,
          mask0,
          null
      )
    }
  }

  /**
   * A null Messages is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Messages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("per_page")
    intAdapter.toJson(writer, value.perPage)
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("last_page")
    intAdapter.toJson(writer, value.lastPage)
    writer.name("next_page_url")
    stringAdapter.toJson(writer, value.nextPageUrl)
    writer.name("prev_page_url")
    anyAdapter.toJson(writer, value.prevPageUrl)
    writer.name("from")
    intAdapter.toJson(writer, value.from)
    writer.name("to")
    intAdapter.toJson(writer, value.to)
    // The list is delegated to listOfDataAdapter, so each element is written through the Data
    // adapter.
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.chatMessage)
    writer.endObject()
  }

  /**
   * 30 is the length of GeneratedJsonAdapter(Messages).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Messages").append(')') }
}
