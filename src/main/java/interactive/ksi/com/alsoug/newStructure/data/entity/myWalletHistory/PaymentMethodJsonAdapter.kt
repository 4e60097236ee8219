/*
 * Converts between JSON objects and PaymentMethod values for Moshi, reading and writing eleven
 * snake_case keys. fromJson routes each key by its position in options to one of two shared
 * adapters. It also clears a bit in a mask for each of the ten defaulted properties it finds. A
 * complete mask calls the constructor directly; otherwise the synthetic defaults constructor fills
 * in the missing properties, after a single reflective lookup cached in constructorRef. toJson
 * writes every key in the same fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
    /**
     * A key's position here fixes its branch number and bit position in fromJson; updated_by, last
     * at 10, is the only key without a bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active",
            "callback", "callback_two", "created_at", "created_by", "id",
            "slug", "title", "title_en", "updated_at", "updated_by")


    /**
     * Serves all four Int? properties: active, createdBy, id and updatedBy.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "active")


    /**
     * Serves all seven String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "callback")


    /**
     * Set on the first parse that misses a key and reused afterwards; without a lock, concurrent
     * first parses may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "PaymentMethod" + ")"

    override fun fromJson(reader: JsonReader): PaymentMethod {
        // All bits start set, and keys 0 to 9 each clear their own bit, so any bit still set among
        // 0 to 9 marks a property that takes its default.
        var index = -1

        var active: Int? = null
        var callback: String? = null
        var callbackTwo: String? = null
        var createdAt: String? = null
        var createdBy: Int? = null
        var id: Int? = null
        var slug: String? = null
        var title: String? = null
        var titleEn: String? = null
        var updatedAt: String? = null
        var updatedBy: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active = nullableIntAdapter.fromJson(reader)
                    // Every default in PaymentMethod is null, so a missing key and an explicit
                    // null give the same result; the mask only decides which constructor runs.
                    index = index and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    callback = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    callbackTwo = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    createdBy = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    titleEn = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFDFF.toInt()
                }
                // updatedBy has no default in PaymentMethod, so it clears no bit; when the key is
                // absent the variable stays null, and null goes to either constructor.
                10 -> {
                    updatedBy = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is -1 with bits 0 to 9 cleared, meaning all ten defaulted keys were seen. If
        // only slug (position 6) is missing, the mask is 0xFFFFFC40, so the reflective path runs
        // with bit 6 set and slug gets its null default.
        return if (index == 0xFFFFFC00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentMethod(
                    active = active,
                    callback = callback,
                    callbackTwo = callbackTwo,
                    createdAt = createdAt,
                    createdBy = createdBy,
                    id = id,
                    slug = slug,
                    title = title,
                    titleEn = titleEn,
                    updatedAt = updatedAt,
                    updatedBy = updatedBy
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily fetched)
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Lists the eleven property types in declaration order, then the int mask and the
                // marker type; changing PaymentMethod's parameters without updating this list
                // makes the lookup throw NoSuchMethodException.
                localConstructor = PaymentMethod::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorRef = localConstructor
            }
            // Values go in lookup order, then the mask, then null for the marker; constructor
            // exceptions arrive wrapped in InvocationTargetException.
            localConstructor.newInstance(
                    active,
                    callback,
                    callbackTwo,
                    createdAt,
                    createdBy,
                    id,
                    slug,
                    title,
                    titleEn,
                    updatedAt,
                    updatedBy,
                    index,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are written under their keys too; the writer's serializeNulls setting
        // decides whether they reach the output.
        writer.beginObject()
        writer.name("active")
        nullableIntAdapter.toJson(writer, value_.active)
        writer.name("callback")
        nullableStringAdapter.toJson(writer, value_.callback)
        writer.name("callback_two")
        nullableStringAdapter.toJson(writer, value_.callbackTwo)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        nullableIntAdapter.toJson(writer, value_.createdBy)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        nullableStringAdapter.toJson(writer, value_.titleEn)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by")
        nullableIntAdapter.toJson(writer, value_.updatedBy)
        writer.endObject()
    }
}
