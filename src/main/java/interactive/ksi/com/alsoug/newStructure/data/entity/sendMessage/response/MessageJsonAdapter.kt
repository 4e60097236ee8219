/*
 * Converts between JSON objects and Message. fromJson walks the object's keys once, using options
 * to pick the branch and value adapter for each key, and clears that key's bit in a mask. It then
 * builds Message with the plain constructor when all 14 keys were seen. Otherwise it uses Kotlin's
 * defaults constructor, where the mask marks which parameters take their declared defaults. That
 * constructor is found by reflection once and cached in constructorRef. toJson writes all 14 keys
 * back in the same fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.jvm.internal.DefaultConstructorMarker

import java.lang.reflect.Constructor

/**
 * @see Message
 */
class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    /**
     * Each key's position here is the index that selectName returns, so it must match the when
     * branches and the bit each branch clears; for example "time" is index 6 and clears 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "chat_id", "from_id", "to_id", "advert_id", "message", "time",
        "utc_time", "created_at", "is_read", "type", "firebase_id", "to_img", "from_img"
    )

    /**
     * One boxed-Int adapter is shared by all six Int properties, for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * This adapter is shared by the three Any? properties, so those keys accept whatever value
     * type it produces.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType, emptySet(), "advertId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()

        var id: Int? = null
        var chatId: Int? = null
        var fromId: Int? = null
        var toId: Int? = null
        var advertId: Any? = null
        var message: String? = null
        var time: Int? = null
        var utcTime: String? = null
        var createdAt: String? = null
        var isRead: Any? = null
        var type: Int? = null
        var firebaseId: Any? = null
        var toImg: String? = null
        var fromImg: String? = null
        // The mask starts with every bit set, and each key that is read clears its own bit; bits
        // still set at the end mark properties that take their declared defaults.
        var mask = -1
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    chatId = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    fromId = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    toId = intAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    advertId = anyAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    time = intAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    utcTime = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    isRead = anyAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    type = intAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    firebaseId = anyAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    toImg = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    fromImg = stringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the low 14 bits cleared, meaning every key was read, so no defaults
        // are needed.
        if (mask == -16384) {
            return Message(
                id, chatId, fromId, toId, advertId, message, time, utcTime, createdAt,
                isRead, type, firebaseId, toImg, fromImg
            )
        } else {
            val localConstructor = constructorRef
            // The defaults constructor takes the 14 properties, then an int mask, then a
            // DefaultConstructorMarker; these types must match the declared properties exactly or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = localConstructor ?: Message::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Any::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Any::class.javaObjectType, Int::class.javaObjectType, Any::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                constructorRef = it
            }
            // Example: if only "id" and "message" arrived, the mask is -1 with 0x1 and 0x20
            // cleared, which is -34. chatId, fromId, toId, time and type then become 0, and the
            // other absent properties become null. The trailing null fills the marker parameter.
            return constructor.newInstance(
                id, chatId, fromId, toId, advertId, message, time, utcTime, createdAt,
                isRead, type, firebaseId, toImg, fromImg, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        // A null Message is rejected instead of being written as JSON null; nullSafe() is the way
        // to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written whether or not it is null; whether nulls appear in the output
        // depends on the writer's own null setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("chat_id")
        intAdapter.toJson(writer, value_.chatId)
        writer.name("from_id")
        intAdapter.toJson(writer, value_.fromId)
        writer.name("to_id")
        intAdapter.toJson(writer, value_.toId)
        writer.name("advert_id")
        anyAdapter.toJson(writer, value_.advertId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.name("utc_time")
        stringAdapter.toJson(writer, value_.utcTime)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("is_read")
        anyAdapter.toJson(writer, value_.isRead)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("firebase_id")
        anyAdapter.toJson(writer, value_.firebaseId)
        writer.name("to_img")
        stringAdapter.toJson(writer, value_.toImg)
        writer.name("from_img")
        stringAdapter.toJson(writer, value_.fromImg)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact label length: 21 characters for the prefix and its opening
     * parenthesis, 7 for Message and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }
}
