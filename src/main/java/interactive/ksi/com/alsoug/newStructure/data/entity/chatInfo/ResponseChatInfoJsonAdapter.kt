/*
 * Maps the outer chat-info response, with its nested advert, chat_info and status objects, to and
 * from JSON. Each nested value goes through the adapter Moshi supplies for its type, so this class
 * handles only the three outer keys. Absent keys are tracked in a three-bit mask that chooses
 * between the plain constructor and a cached reflective one applying defaults.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ResponseChatInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseChatInfo>() {
  private val options: Options = Options.of("advert", "chat_info", "status")

  /**
   * The adapters are resolved once, when this adapter is constructed, and are reused for every
   * nested value read or written.
   */
  private val advertAdapter: JsonAdapter<Advert?> = moshi.adapter(Advert::class.java, emptySet(),
      "advert")

  private val chatInfoAdapter: JsonAdapter<ChatInfo?> = moshi.adapter(ChatInfo::class.java,
      emptySet(), "chatInfo")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseChatInfo>? = null

  /**
   * The capacity of 38 matches the length of the resulting text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseChatInfo").append(')') }

  override fun fromJson(reader: JsonReader): ResponseChatInfo {
    var advert: Advert? = null
    var chatInfo: ChatInfo? = null
    var status: Status? = null
    // Bit 0 stands for advert, bit 1 for chat_info and bit 2 for status; a bit that stays set
    // means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          advert = advertAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          chatInfo = chatInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown keys are skipped whole, including any nested object they hold.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits of -1 gives -8. A response without status leaves bit 0x4 set, so
    // mask0 is -4 and the reflective constructor supplies null for status.
    if (mask0 == -8) {
      return ResponseChatInfo(
        advert = advert,
        chatInfo = chatInfo,
        status = status
      )
    }
    // The signature is the three property types followed by the int mask and the marker class. It
    // is looked up once and then cached in constructorRef.
    val localConstructor: Constructor<ResponseChatInfo> = this.constructorRef ?:
        ResponseChatInfo::class.java.getDeclaredConstructor(Advert::class.java, ChatInfo::class.java,
        Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      advert,
      chatInfo,
      status,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseChatInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nested value is written by its own adapter under a fixed key. A null nested value
    // reaches that adapter unchanged.
    writer.beginObject()
    writer.name("advert")
    advertAdapter.toJson(writer, value_.advert)
    writer.name("chat_info")
    chatInfoAdapter.toJson(writer, value_.chatInfo)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
