/*
 * Converts Rating objects to and from JSON objects with snake_case keys; Moshi picks it up for the
 * @JsonClass(generateAdapter = true) Rating by its class name. fromJson reads each known key
 * through a shared Int or String adapter into a local and clears that key's bit in a mask. If all
 * thirteen keys were present it calls Rating's primary constructor; otherwise it calls a reflected
 * default-argument constructor that is cached in a volatile field across calls. toJson writes all
 * thirteen properties back under the same names.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingJsonAdapter(moshi: Moshi) : JsonAdapter<Rating>() {
    /**
     * Each name's position is the index selectName returns, which selects both the when branch and
     * the mask bit 1 shl index, so this list, the branches and the final check must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "user_id", "seller_id", "rate", "comments", "approved", "display_name", "created_by",
            "created_at", "updated_by", "updated_at", "deleted_by", "deleted_at")
    /**
     * There is one adapter per value type: intAdapter serves the six Int properties and
     * stringAdapter the seven String ones.
     */
    private val intAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comments")
    
    @Volatile
    private var constructorRef:Constructor<Rating>? = null

    /**
     * Reads one JSON object with keys in any order. A key repeated in the input keeps its last
     * value. A key read as JSON null still clears its bit, so that property stays null instead of
     * taking its default.
     */
    override fun fromJson(reader: JsonReader): Rating {
        reader.beginObject()
        var id:Int? = null
        var user_id:Int? = null
        var seller_id:Int? = null
        var rate:Int? = null
        var comments:String? = null
        var approved:Int? = null
        var display_name:String? = null
        var created_by:Int? = null
        var created_at:String? = null
        var updated_by:String? = null
        var updated_at:String? = null
        var deleted_by:String? = null
        var deleted_at:String? = null
        // Each bit that is cleared marks a defaulted property that was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    user_id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    seller_id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rate = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    comments = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    approved = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    display_name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    created_by = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    created_at = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    updated_by = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updated_at = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    deleted_by = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    deleted_at = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: use the primary constructor
        return if (mask0 == 0xffffe000.toInt()) {
            Rating(id, user_id, seller_id, rate, comments, approved, display_name, created_by, created_at,
                updated_by, updated_at, deleted_by, deleted_at)
        } else {
            // The types must mirror Rating's default-argument constructor: the thirteen property
            // types in declaration order, a primitive int for the mask and the
            // DefaultConstructorMarker class. A mismatch makes getDeclaredConstructor throw.
            val localConstructor = this.constructorRef ?: Rating::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType, 
                    String::class.java,
                    Int::class.javaObjectType, 
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java, 
                    String::class.java,
                    String::class.java,
                    String::class.java, 
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                this.constructorRef = it
            }
            // Bits still set in mask0 make the constructor use the declared defaults. In the
            // example above, userId, sellerId, approved and createdBy become 0 and the strings
            // become null, while id and rate keep what was read. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(id, user_id, seller_id, rate, comments, approved, display_name,
                created_by, created_at, updated_by, updated_at, deleted_by, deleted_at, mask0, null)
        }
    }

    /**
     * Writes the keys in the options order, each through the adapter for its type, and refuses a
     * null rating before writing anything.
     */
    override fun toJson(writer: JsonWriter, rating: Rating?) {
        if (rating == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, rating?.id)
        writer.name("user_id")
        this.intAdapter.toJson(writer, rating?.userId)
        writer.name("seller_id")
        this.intAdapter.toJson(writer, rating?.sellerId)
        writer.name("rate")
        this.intAdapter.toJson(writer, rating?.rate)
        writer.name("comments")
        this.stringAdapter.toJson(writer, rating?.comments)
        writer.name("approved")
        this.intAdapter.toJson(writer, rating?.approved)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, rating?.displayName)
        writer.name("created_by")
        this.intAdapter.toJson(writer, rating?.createdBy)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, rating?.createdAt)
        writer.name("updated_by")
        this.stringAdapter.toJson(writer, rating?.updatedBy)
        writer.name("updated_at")
        this.stringAdapter.toJson(writer, rating?.updatedAt)
        writer.name("deleted_by")
        this.stringAdapter.toJson(writer, rating?.deletedBy)
        writer.name("deleted_at")
        this.stringAdapter.toJson(writer, rating?.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Rating)"
}
