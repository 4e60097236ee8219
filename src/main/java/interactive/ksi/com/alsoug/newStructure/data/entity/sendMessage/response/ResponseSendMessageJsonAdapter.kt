/*
 * Converts between a JSON object with "status" and "message" keys and ResponseSendMessage, handing
 * each value to the Status or Data adapter obtained from Moshi. fromJson records which keys it saw
 * in a bitmask. It then calls either the two-argument constructor or a defaults constructor found
 * by reflection and cached in constructorRef. toJson writes both keys back, status first.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.jvm.internal.DefaultConstructorMarker

import java.lang.reflect.Constructor

/**
 * @see ResponseSendMessage
 */
class ResponseSendMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSendMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ResponseSendMessage>? = null

    override fun fromJson(reader: JsonReader): ResponseSendMessage {
        reader.beginObject()
        var status: Status? = null
        var message: Data? = null
        // Bit 0 stands for status and bit 1 for message, and reading a key clears its bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    message = dataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared, so both keys were seen. If only "status" arrived,
        // the mask is -2 and message takes its default of null, the same value the local already
        // holds.
        return if (mask == -4) {
            ResponseSendMessage(status, message)
        } else {
            val localConstructor: Constructor<ResponseSendMessage>? = this.constructorRef
            // The parameters are the two properties, the int mask and the
            // DefaultConstructorMarker, matching the newInstance arguments below.
            val constructor = localConstructor ?: ResponseSendMessage::class.java.getDeclaredConstructor(
                Status::class.java, Data::class.java, Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            constructor.newInstance(status, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSendMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("message")
        this.dataAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 41 is the label length: 21 for the prefix with its parenthesis, 19 for ResponseSendMessage
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseSendMessage").append(')')
    }

}
