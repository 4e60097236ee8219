/*
 * Converts a JSON object to and from ChatsList without reflecting over its properties. fromJson
 * matches each incoming key against a fixed options table and hands the value to a shared delegate
 * adapter for its type. It records in a bitmask which of the twelve properties were seen. When all
 * twelve were present it calls the plain constructor; otherwise it looks up, once, Kotlin's
 * default-arguments constructor and passes the mask so missing properties take their defaults.
 * toJson writes all twelve keys in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatList

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatsListJsonAdapter(moshi: Moshi) : JsonAdapter<ChatsList>() {

    /**
     * Key order here fixes the indexes selectName returns, which must line up with the when
     * branches and the mask bits in fromJson: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat_id",
            "sender_name",
            "advert_id",
            "advert_name",
            "advert_price",
            "advert_active",
            "imageURI",
            "advert_owner_rating",
            "last_message_time",
            "last_message_utc_time",
            "last_message_text",
            "to_id")
    /**
     * One delegate per value type is shared by every property of that type, so chat_id and
     * advert_id both go through intAdapter and the eight String properties all go through
     * stringAdapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "chatId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "senderName")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "advertActive")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "advertOwnerRating")
    @Volatile
    private var constructorRef: Constructor<ChatsList>? = null

    override fun fromJson(reader: JsonReader): ChatsList {

        var chatId: Int? = null
        var senderName: String? = null
        var advertId: Int? = null
        var advertName: String? = null
        var advertPrice: String? = null
        var advertActive: Boolean? = null
        var imageURI: String? = null
        var advertOwnerRating: Float? = null
        var lastMessageTime: String? = null
        var lastMessageUtcTime: String? = null
        var lastMessageText: String? = null
        var toId: String? = null
        // Each property read clears its bit; bits still set take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    chatId = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    senderName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    advertId = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    advertName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    advertPrice = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    advertActive = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    imageURI = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    advertOwnerRating = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    lastMessageTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    lastMessageUtcTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    lastMessageText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    toId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                -1 -> {
                    // selectName returns -1 for a key not in options; the name and its whole
                    // value, nested objects or arrays included, are skipped so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, meaning every key was read; if only
        // chat_id arrived, mask0 is -2 and the else branch runs. A repeated key is read again, the
        // later value wins and its bit stays cleared.
        if (mask0 == -4096) {
            return ChatsList(chatId = chatId,
                    senderName = senderName,
                    advertId = advertId,
                    advertName = advertName,
                    advertPrice = advertPrice,
                    advertActive = advertActive,
                    imageURI = imageURI,
                    advertOwnerRating = advertOwnerRating,
                    lastMessageTime = lastMessageTime,
                    lastMessageUtcTime = lastMessageUtcTime,
                    lastMessageText = lastMessageText,
                    toId = toId)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // The parameter list is the twelve property types with primitives boxed, then a
                // primitive Int for the mask and a marker slot, matching Kotlin's constructor for
                // default arguments.
                constructor = ChatsList::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Float::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // Each bit still set in mask0 makes that constructor ignore the passed value and use
            // the declared default, null for every property here; the trailing null fills the
            // marker slot.
            return constructor.newInstance(chatId, senderName, advertId, advertName, advertPrice, advertActive, imageURI, advertOwnerRating,
                    lastMessageTime, lastMessageUtcTime, lastMessageText, toId, mask0, null);
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatsList?) {
        if (value_ == null) {
            // This adapter rejects a null ChatsList itself; callers that need null handling wrap
            // it with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair appears in the
        // output depends on the JsonWriter's serializeNulls setting.
        writer.name("chat_id")
        this.intAdapter.toJson(writer, value_.chatId)
        writer.name("sender_name")
        this.stringAdapter.toJson(writer, value_.senderName)
        writer.name("advert_id")
        this.intAdapter.toJson(writer, value_.advertId)
        writer.name("advert_name")
        this.stringAdapter.toJson(writer, value_.advertName)
        writer.name("advert_price")
        this.stringAdapter.toJson(writer, value_.advertPrice)
        writer.name("advert_active")
        this.booleanAdapter.toJson(writer, value_.advertActive)
        writer.name("imageURI")
        this.stringAdapter.toJson(writer, value_.imageURI)
        writer.name("advert_owner_rating")
        this.floatAdapter.toJson(writer, value_.advertOwnerRating)
        writer.name("last_message_time")
        this.stringAdapter.toJson(writer, value_.lastMessageTime)
        writer.name("last_message_utc_time")
        this.stringAdapter.toJson(writer, value_.lastMessageUtcTime)
        writer.name("last_message_text")
        this.stringAdapter.toJson(writer, value_.lastMessageText)
        writer.name("to_id")
        this.stringAdapter.toJson(writer, value_.toId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the exact length of the result: "GeneratedJsonAdapter(" (21) plus
        // "ChatsList" (9) plus ")" (1).
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("ChatsList")
        sb.append(')')
        return sb.toString()
    }

}
