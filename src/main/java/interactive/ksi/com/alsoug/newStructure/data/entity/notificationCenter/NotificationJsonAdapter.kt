/*
 * Converts Notification to and from JSON with Moshi. fromJson reads keys in any order into locals,
 * skips unknown keys, and records in a bit mask which of the eleven known keys appeared. It then
 * builds the object through the primary constructor, or through the cached reflective defaults
 * constructor when keys were missing. toJson writes all eleven keys in a fixed order, using the
 * same two delegate adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.notificationCenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * Each key's position here is the index selectName returns, so it fixes both its when branch
     * and its mask bit in fromJson; inserting a key shifts them all.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "body",
        "url", "url_en", "view_url", "page_title", "advert_id", "chat_id", "advertiser_id")

    /**
     * The boxed Int type lets id stay null instead of needing a primitive.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    /**
     * One String adapter serves all ten string properties, though it is created under the name
     * type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Filled on the first fromJson call that lacks some key; Volatile makes the cached reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    /**
     * Capacity 34 is exactly the length of GeneratedJsonAdapter(Notification).
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Notification").append(')')
        }

    override fun fromJson(reader: JsonReader): Notification {
        reader.beginObject()
        // All bits start set, and each known key read clears its own bit, so a set bit among the
        // low eleven marks a property left to its default.
        var mask = -1
        var idValue: Int? = null
        var typeValue: String? = null
        var titleValue: String? = null
        var bodyValue: String? = null
        var urlValue: String? = null
        var urlEnValue: String? = null
        var viewUrlValue: String? = null
        var pageTitleValue: String? = null
        var advertIdValue: String? = null
        var chatIdValue: String? = null
        var advertiserIdValue: String? = null
        while (reader.hasNext()) {
            // An unknown name gives -1, and then both its name and value are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue = this.idAdapter.fromJson(reader)
                    // -2 is every bit except bit 0, so this clears the id bit; later branches
                    // clear bit n with -(2^n)-1, up to -1025 for bit 10.
                    mask = mask and -2
                }
                1 -> {
                    typeValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    titleValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    bodyValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    urlValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    urlEnValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    viewUrlValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    pageTitleValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    advertIdValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    chatIdValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    advertiserIdValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let defaults fill the missing ones.
        return if (mask == -2048) {
            Notification(idValue, typeValue, titleValue, bodyValue, urlValue, urlEnValue,
                viewUrlValue, pageTitleValue, advertIdValue, chatIdValue, advertiserIdValue)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // The eleven property types come first, then the Int mask and the marker type of
                // Kotlin's defaults constructor.
                constructor = Notification::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // Example: only id and title present gives -1 and -2 and -5 = -6; the still-set bits
            // take defaults (all null here), and the trailing null fills the marker slot.
            constructor!!.newInstance(idValue, typeValue, titleValue, bodyValue, urlValue, urlEnValue,
                viewUrlValue, pageTitleValue, advertIdValue, chatIdValue, advertiserIdValue, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        // A null value is rejected rather than written; wrap with nullSafe for null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("body")
        this.stringAdapter.toJson(writer, value.body)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("url_en")
        this.stringAdapter.toJson(writer, value.urlEn)
        writer.name("view_url")
        this.stringAdapter.toJson(writer, value.viewUrl)
        writer.name("page_title")
        this.stringAdapter.toJson(writer, value.pageTitle)
        writer.name("advert_id")
        this.stringAdapter.toJson(writer, value.advertId)
        writer.name("chat_id")
        this.stringAdapter.toJson(writer, value.chatId)
        writer.name("advertiser_id")
        this.stringAdapter.toJson(writer, value.advertiserId)
        writer.endObject()
    }
}
