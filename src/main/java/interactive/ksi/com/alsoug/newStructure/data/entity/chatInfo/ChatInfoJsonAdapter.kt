/*
 * Reads and writes ChatInfo as a JSON object with Moshi. fromJson records the keys it sees in a
 * bit mask. When keys are missing, it builds the object through a cached reflective constructor
 * that applies the declared defaults. Both user ids share one Int adapter, and all four string
 * fields share one String adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChatInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatInfo>() {
  /**
   * Each name's index must match its branch in fromJson and its mask bit, for example index 4
   * (to_user_id) goes with bit 0x10.
   */
  private val options: Options = Options.of("to_img", "from_img", "to_username", "from_username",
      "to_user_id", "from_user_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "toImg")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "toUserId")

  /**
   * The constructor is cached after its first lookup; a concurrent first use only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChatInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ChatInfo").append(')') }

  override fun fromJson(reader: JsonReader): ChatInfo {
    var toImg: String? = null
    var fromImg: String? = null
    var toUsername: String? = null
    var fromUsername: String? = null
    var toUserId: Int? = null
    var fromUserId: Int? = null
    // Bits left set after the loop mark parameters that should take their defaults. A duplicate
    // key simply overwrites the earlier value, because its bit is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          toImg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          fromImg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          toUsername = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          fromUsername = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          toUserId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          fromUserId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Keys not listed in options are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -64 means all six keys were read. If to_user_id is absent, bit 0x10 stays set and
    // the defaults constructor puts 0 into toUserId. By contrast, an explicit "to_user_id": null
    // clears the bit and keeps whatever the adapter returned, so toUserId can end up null.
    if (mask0 == -64) {
      return ChatInfo(
        toImg = toImg,
        fromImg = fromImg,
        toUsername = toUsername,
        fromUsername = fromUsername,
        toUserId = toUserId,
        fromUserId = fromUserId
      )
    }
    // The parameter types must follow the primary constructor exactly, then an int mask and the
    // marker class, or the lookup fails.
    val localConstructor: Constructor<ChatInfo> = this.constructorRef ?:
        ChatInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      toImg,
      fromImg,
      toUsername,
      fromUsername,
      toUserId,
      fromUserId,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever their input order was. A null property is handed
    // to its adapter, and whether its key then appears depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("to_img")
    stringAdapter.toJson(writer, value_.toImg)
    writer.name("from_img")
    stringAdapter.toJson(writer, value_.fromImg)
    writer.name("to_username")
    stringAdapter.toJson(writer, value_.toUsername)
    writer.name("from_username")
    stringAdapter.toJson(writer, value_.fromUsername)
    writer.name("to_user_id")
    integerAdapter.toJson(writer, value_.toUserId)
    writer.name("from_user_id")
    integerAdapter.toJson(writer, value_.fromUserId)
    writer.endObject()
  }
}
