/*
 * Converts Data to and from JSON objects for Moshi, mapping each snake_case key to its property.
 * fromJson matches keys through the options table and records in mask0 which of the eleven
 * parameters were present. It then calls the Data constructor directly when all were present, or
 * the Kotlin defaults constructor otherwise, so the missing ones take their declared defaults.
 * toJson writes all eleven keys in a fixed order. One Int adapter and one String adapter from the
 * Moshi instance serve every field of that type.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * The key order here fixes the index that selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "from_id", "to_id",
      "advert_id", "message", "file_name", "formatted_day", "formatted_time", "type", "body",
      "sender")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "chatId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fromId")

  /**
   * Caches the reflected defaults constructor after the first lookup; concurrent first calls may
   * each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    // Starts with all bits set; each key found clears its bit, from bit 0 for chat_id through bit
    // 10 for sender, and a bit still set later means use the default.
    var mask0 = -1
    var chatId: Int? = null
    var fromId: String? = null
    var toId: String? = null
    var advertId: Int? = null
    var message: String? = null
    var fileName: String? = null
    var formattedDay: String? = null
    var formattedTime: String? = null
    var type: Int? = null
    var body: String? = null
    var sender: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so chat_id: null yields null rather than
          // the default 0.
          chatId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fromId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          toId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          advertId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fileName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          formattedDay = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          formattedTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          body = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          sender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is every bit set except the low 11, meaning every key appeared. If only chat_id
    // was missing, the mask is 0xfffff801 and the else branch runs, giving chatId 0.
    return if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Data(
          chatId = chatId,
          fromId = fromId,
          toId = toId,
          advertId = advertId,
          message = message,
          fileName = fileName,
          formattedDay = formattedDay,
          formattedTime = formattedTime,
          type = type,
          notificationBody = body,
          notificationSender = sender
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor takes the eleven values, then mask0 telling it which to replace with
      // defaults, then null for the marker parameter.
      localConstructor.newInstance(
          chatId,
          fromId,
          toId,
          advertId,
          message,
          fileName,
          formattedDay,
          formattedTime,
          type,
          body,
          sender,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Data instead of writing JSON null; nullable fields themselves are passed to
   * the Int and String adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_id")
    intAdapter.toJson(writer, value.chatId)
    writer.name("from_id")
    stringAdapter.toJson(writer, value.fromId)
    writer.name("to_id")
    stringAdapter.toJson(writer, value.toId)
    writer.name("advert_id")
    intAdapter.toJson(writer, value.advertId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("file_name")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("formatted_day")
    stringAdapter.toJson(writer, value.formattedDay)
    writer.name("formatted_time")
    stringAdapter.toJson(writer, value.formattedTime)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    // notificationBody goes out as body and notificationSender as sender, matching the names that
    // fromJson reads.
    writer.name("body")
    stringAdapter.toJson(writer, value.notificationBody)
    writer.name("sender")
    stringAdapter.toJson(writer, value.notificationSender)
    writer.endObject()
  }

  /**
   * Capacity 26 is the length of the returned text, GeneratedJsonAdapter(Data).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
