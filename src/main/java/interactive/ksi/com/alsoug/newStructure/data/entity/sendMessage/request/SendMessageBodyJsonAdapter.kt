/*
 * Reads and writes SendMessageBody as JSON with Moshi, matching keys by their index in options.
 * Each of the four properties clears one bit of a mask when read. A missing key makes fromJson
 * fall back to a cached reflective constructor that applies the class defaults. toJson always
 * writes all four keys in declaration order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class SendMessageBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "file", "chat_id",
      "message_type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "chatId")

  @Volatile
  private var constructorRef: Constructor<SendMessageBody>? = null

  override fun fromJson(reader: JsonReader): SendMessageBody {
    var message: String? = null
    var file: String? = null
    var chatId: Int? = null
    var typeMessage: Int? = null
    // Bits 0 to 3 stand for message, file, chat_id and message_type, and a present key clears its
    // bit even when its value is null. Because every default is null, both constructor paths yield
    // the same values and differ only in whether reflection is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          file = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          chatId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          typeMessage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were read. For example, a body with only message and chat_id
    // leaves mask0 at 0xfffffffa, with bits 1 and 3 set, so file and typeMessage come from the
    // defaults through the else branch.
    return if (mask0 == 0xfffffff0.toInt()) {
      SendMessageBody(
          message = message,
          file = file,
          chatId = chatId,
          typeMessage = typeMessage
      )
    } else {
      // The looked-up constructor is kept for later calls; its primitive int slot receives mask0
      // and its last slot the marker, passed as null.
      val localConstructor: Constructor<SendMessageBody> = this.constructorRef ?:
          SendMessageBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          message,
          file,
          chatId,
          typeMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("chat_id")
    intAdapter.toJson(writer, value_.chatId)
    writer.name("message_type")
    intAdapter.toJson(writer, value_.typeMessage)
    writer.endObject()
  }

  /**
   * 37 equals the length of the text: 21 for the prefix, 15 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SendMessageBody").append(')')
  }
}
