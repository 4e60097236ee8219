/*
 * Reads and writes ResponseChatList the way ChatsListJsonAdapter does for its entries. Keys are
 * matched through an options table, and a two-bit mask records which of status and chats were
 * read. Missing properties fall back to constructor defaults. The chats delegate is requested from
 * Moshi for List<ChatsList>, so each element is parsed by whatever adapter Moshi supplies for
 * ChatsList.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatList

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseChatListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseChatList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "chats")
    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")
    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for the element type
     * rather than for a raw List.
     */
    private val nullableListOfNullableChatsListAdapter: JsonAdapter<List<ChatsList>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ChatsList::class.java), emptySet(), "chats")
    @Volatile
    private var constructorRef: Constructor<ResponseChatList>? = null

    override fun fromJson(reader: JsonReader): ResponseChatList {

        var status: Status? = null
        var chats: List<ChatsList>? = null
        // Each property read clears its bit; bits still set take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    chats = this.nullableListOfNullableChatsListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. A payload without "chats"
        // leaves mask0 at -3, and the default constructor then sets chats to emptyList(). An
        // explicit "chats": null still clears the bit, so that default is not applied.
        if (mask0 == -4) {
            return ResponseChatList(status = status, chats = chats)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor = ResponseChatList::class.java.getDeclaredConstructor(Status::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // The trailing null fills the marker slot; mask0 selects which arguments are replaced
            // by their defaults.
            return constructor.newInstance(status, chats, mask0, null);
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseChatList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("chats")
        this.nullableListOfNullableChatsListAdapter.toJson(writer, value_.chats)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of "GeneratedJsonAdapter(ResponseChatList)": 21 + 16 + 1.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("ResponseChatList")
        sb.append(')')
        return sb.toString()
    }
}
