/*
 * Converts ResponseChatMessage to and from a JSON object with the keys "messages" and "status".
 * Each value goes through a Moshi adapter that is fetched once, when the adapter is built.
 * fromJson records in a bitmask which keys appeared. When both keys appeared it calls the
 * constructor directly. Otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached, so that absent keys take the class defaults.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor

class ResponseChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseChatMessage>() {
  /**
   * The position of each name here is the index selectName returns: 0 is messages and 1 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "status")

  private val listOfDataAdapter: JsonAdapter<List<Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "messages")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ResponseChatMessage>? = null

  override fun fromJson(reader: JsonReader): ResponseChatMessage {
    var messages: List<Data>? = null
    var status: Status? = null
    // Starts with all bits set, and reading a key clears that key's bit. A bit that is still set
    // tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          messages = listOfDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were read. If only "status" was present, the mask
    // stays 0xfffffffd, and bit 0 makes messages default to an empty list. An explicit JSON null
    // still clears the bit, so messages stays null.
    return if (mask0 == 0xfffffffc.toInt()) {
      ResponseChatMessage(
          messages = messages,
          status = status
      )
    } else {
      // Looked up on first use and then reused. Concurrent first calls may each do the lookup
      // before the cache is set.
      val localConstructor: Constructor<ResponseChatMessage> = constructorRef ?:
          ResponseChatMessage::class.java.getDeclaredConstructor(java.util.List::class.java,
          Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(
          messages,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseChatMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfDataAdapter.toJson(writer, value.messages)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseChatMessage").append(')') }
}
