/*
 * Converts between JSON objects and Blog values with Moshi, matching 38 JSON keys to Blog's
 * constructor parameters in one fixed order. fromJson reads keys in any order into locals and
 * clears one bit in bitmask0 or bitmask1 for each tracked key it sees. When every tracked key was
 * present it calls Blog's constructor directly; otherwise it reflects once for Kotlin's synthetic
 * default-arguments constructor, caches it in constructorRef, and passes the masks so missing
 * parameters take their declared defaults. toJson writes the same keys in the same order,
 * delegating each value to one of four shared delegate adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The moshi instance is used only during construction to obtain the delegate adapters, so an
 * adapter is created once and reused for every read and write.
 */
class BlogJsonAdapter(moshi: Moshi) : JsonAdapter<Blog>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson and the mask bit positions depend on this order. Inserting or reordering a key
     * means renumbering the branches and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "parent", "type", "menu_id", "title", "title_en", "content_en", "short_desc_en",
        "metaTitle_en", "meta_description_en", "image_title_en", "image_alt_en", "uri",
        "content", "short_desc", "metaTitle", "meta_description", "meta_keywords",
        "image", "categoryName", "image_title", "image_alt", "live", "search_index",
        "def_blade", "order", "created_at", "created_by", "updated_at", "updated_by",
        "deleted_at", "deleted_by", "category_ids", "fb_post_id", "image_path",
        "views", "keywords_applied", "creator"
    )

    /**
     * A single adapter instance serves every nullable Int field, not just id; the name argument
     * only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Shared by every nullable String field, including the timestamp fields, which are kept as raw
     * strings rather than parsed.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * KeywordsApplied instead of reading untyped maps.
     */
    private val keywordsAppliedAdapter: JsonAdapter<List<KeywordsApplied>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, KeywordsApplied::class.java),
        emptySet(),
        "keywordsApplied"
    )

    private val creatorAdapter: JsonAdapter<Creator?> = moshi.adapter(
        Creator::class.java,
        emptySet(),
        "creator"
    )

    /**
     * Holds the reflected default-arguments constructor after the first read that lacks a key.
     * Volatile makes a completed lookup visible to other threads; two threads racing on the first
     * such read may each do the lookup and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<Blog>? = null

    /**
     * Expects the reader positioned at the start of a JSON object and consumes it through its
     * closing brace; a value of the wrong JSON type makes the delegate adapter throw, which ends
     * the parse.
     */
    override fun fromJson(reader: JsonReader): Blog {
        // Starts with all 32 bits set, meaning every parameter counts as missing. Each branch for
        // indexes 0 to 31 clears the bit at the same position, so reading all 32 of those keys
        // leaves exactly 0.
        var bitmask0 = -1
        // Covers parameters 32 to 36, with bit n standing for parameter 32 + n. Only bits 0 to 4
        // are ever cleared, so the higher bits stay set.
        var bitmask1 = -1

        var blogId: Int? = null
        var parent: Int? = null
        var type: String? = null
        var menuId: Int? = null
        var title: String? = null
        var titleEn: String? = null
        var contentEn: String? = null
        var shortDescEn: String? = null
        var metaTitleEn: String? = null
        var metaDescriptionEn: String? = null
        var imageTitleEn: String? = null
        var imageAltEn: String? = null
        var uri: String? = null
        var content: String? = null
        var shortDesc: String? = null
        var metaTitle: String? = null
        var metaDescription: String? = null
        var metaKeywords: String? = null
        var image: String? = null
        var categoryName: String? = null
        var imageTitle: String? = null
        var imageAlt: String? = null
        var live: Int? = null
        var searchIndex: Int? = null
        var defBlade: Int? = null
        var order: Int? = null
        var createdAt: String? = null
        var createdBy: Int? = null
        var updatedAt: String? = null
        var updatedBy: Int? = null
        var deletedAt: String? = null
        var deletedBy: Int? = null
        var categoryIds: String? = null
        var fbPostId: String? = null
        var imagePath: String? = null
        var views: Int? = null
        var keywordsApplied: List<KeywordsApplied>? = null
        var creator: Creator? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options and returns its index,
            // or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed as a name and value pair so the loop stays aligned
                    // with the stream; extra fields in the payload are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A bit is cleared whatever value the adapter returns, so a key that is
                    // present, even with a null value, counts as supplied and overrides the
                    // parameter's default. A repeated key overwrites the earlier value and clears
                    // an already-cleared bit.
                    blogId = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and BLOG_ID_MASK.inv()
                }
                1 -> {
                    parent = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and PARENT_MASK.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and TYPE_MASK.inv()
                }
                3 -> {
                    menuId = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and MENU_ID_MASK.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and TITLE_MASK.inv()
                }
                5 -> {
                    titleEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and TITLE_EN_MASK.inv()
                }
                6 -> {
                    contentEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and CONTENT_EN_MASK.inv()
                }
                7 -> {
                    shortDescEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and SHORT_DESC_EN_MASK.inv()
                }
                8 -> {
                    metaTitleEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and META_TITLE_EN_MASK.inv()
                }
                9 -> {
                    metaDescriptionEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and META_DESCRIPTION_EN_MASK.inv()
                }
                10 -> {
                    imageTitleEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and IMAGE_TITLE_EN_MASK.inv()
                }
                11 -> {
                    imageAltEn = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and IMAGE_ALT_EN_MASK.inv()
                }
                12 -> {
                    uri = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and URI_MASK.inv()
                }
                13 -> {
                    content = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and CONTENT_MASK.inv()
                }
                14 -> {
                    shortDesc = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and SHORT_DESC_MASK.inv()
                }
                15 -> {
                    metaTitle = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and META_TITLE_MASK.inv()
                }
                16 -> {
                    metaDescription = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and META_DESCRIPTION_MASK.inv()
                }
                17 -> {
                    metaKeywords = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and META_KEYWORDS_MASK.inv()
                }
                18 -> {
                    image = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and IMAGE_MASK.inv()
                }
                19 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and CATEGORY_NAME_MASK.inv()
                }
                20 -> {
                    imageTitle = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and IMAGE_TITLE_MASK.inv()
                }
                21 -> {
                    imageAlt = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and IMAGE_ALT_MASK.inv()
                }
                22 -> {
                    live = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and LIVE_MASK.inv()
                }
                23 -> {
                    searchIndex = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and SEARCH_INDEX_MASK.inv()
                }
                24 -> {
                    defBlade = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and DEF_BLADE_MASK.inv()
                }
                25 -> {
                    order = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and ORDER_MASK.inv()
                }
                26 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and CREATED_AT_MASK.inv()
                }
                27 -> {
                    createdBy = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and CREATED_BY_MASK.inv()
                }
                28 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and UPDATED_AT_MASK.inv()
                }
                29 -> {
                    updatedBy = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and UPDATED_BY_MASK.inv()
                }
                30 -> {
                    deletedAt = stringAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and DELETED_AT_MASK.inv()
                }
                31 -> {
                    deletedBy = intAdapter.fromJson(reader)
                    bitmask0 = bitmask0 and DELETED_BY_MASK.inv()
                }
                // From here on, bit positions restart at 0 in bitmask1, so categoryIds uses bit 0
                // of the second mask, not bit 32.
                32 -> {
                    categoryIds = stringAdapter.fromJson(reader)
                    bitmask1 = bitmask1 and CATEGORY_IDS_MASK.inv()
                }
                33 -> {
                    fbPostId = stringAdapter.fromJson(reader)
                    bitmask1 = bitmask1 and FB_POST_ID_MASK.inv()
                }
                34 -> {
                    imagePath = stringAdapter.fromJson(reader)
                    bitmask1 = bitmask1 and IMAGE_PATH_MASK.inv()
                }
                35 -> {
                    views = intAdapter.fromJson(reader)
                    bitmask1 = bitmask1 and VIEWS_MASK.inv()
                }
                36 -> {
                    keywordsApplied = keywordsAppliedAdapter.fromJson(reader)
                    bitmask1 = bitmask1 and KEYWORDS_APPLIED_MASK.inv()
                }
                // Reading creator leaves both masks unchanged, so whether its key is present has
                // no bearing on which constructor path below is taken.
                37 -> {
                    creator = creatorAdapter.fromJson(reader)
                    // creator is not tracked in a mask
                }
            }
        }
        // Fails if the reader is not at the end of the current object, which cannot happen after
        // hasNext returns false in a well-formed object.
        reader.endObject()

        // Every defaulted field was read: call the primary constructor directly
        if (bitmask0 == 0x0 && bitmask1 == -32) {
            // bitmask1 equal to -32 means bits 0 to 4 are cleared and bits 5 to 31 remain set,
            // since -1 with the low five bits removed is -32; together with bitmask0 being 0 this
            // is the case where all 37 tracked keys were read.
            return Blog(
                blogId, parent, type, menuId, title,
                titleEn, contentEn, shortDescEn, metaTitleEn, metaDescriptionEn,
                imageTitleEn, imageAltEn, uri, content, shortDesc,
                metaTitle, metaDescription, metaKeywords, image, categoryName,
                imageTitle, imageAlt, live, searchIndex, defBlade,
                order, createdAt, createdBy, updatedAt, updatedBy,
                deletedAt, deletedBy, categoryIds, fbPostId, imagePath,
                views, keywordsApplied, creator
            )
        }

        // The parameter list is the 38 Blog parameters in declaration order followed by two
        // primitive int masks and the DefaultConstructorMarker, which is how Kotlin compiles a
        // constructor with default arguments. Any change to Blog's parameter types or order must
        // be mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<Blog> = constructorRef ?: Blog::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType, // parent
            String::class.java,
            Int::class.javaObjectType, // menuId
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java, // categoryName
            String::class.java, // imageTitle
            String::class.java, // imageAlt
            Int::class.javaObjectType, // live
            Int::class.javaObjectType, // searchIndex
            Int::class.javaObjectType, // defBlade
            Int::class.javaObjectType, // order
            String::class.java, // createdAt
            Int::class.javaObjectType, // createdBy
            String::class.java, // updatedAt
            Int::class.javaObjectType, // updatedBy
            String::class.java, // deletedAt
            Int::class.javaObjectType, // deletedBy
            String::class.java, // categoryIds
            String::class.java, // fbPostId
            String::class.java, // imagePath
            Int::class.javaObjectType, // views
            List::class.java, // keywordsApplied
            Creator::class.java, // creator
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it } // cache

        // Example: a payload with only id and title clears bits 0 and 4, so bitmask0 is 0xFFFFFFEE
        // and bitmask1 stays -1. The synthetic constructor then keeps the values read for those
        // two parameters and applies the declared defaults to the rest. The trailing null fills
        // the marker slot.
        return localConstructor.newInstance(
            blogId, parent, type, menuId, title,
            titleEn, contentEn, shortDescEn, metaTitleEn, metaDescriptionEn,
            imageTitleEn, imageAltEn, uri, content, shortDesc,
            metaTitle, metaDescription, metaKeywords, image, categoryName,
            imageTitle, imageAlt, live, searchIndex, defBlade,
            order, createdAt, createdBy, updatedAt, updatedBy,
            deletedAt, deletedBy, categoryIds, fbPostId, imagePath,
            views, keywordsApplied, creator,
            bitmask0, bitmask1, null
        )
    }

    /**
     * Writes all 38 keys on every call rather than only the non-null ones; whether a null value
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Blog?) {
        // Null inputs are rejected instead of written as JSON null, so callers that may pass null
        // must use nullSafe on this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling as the options table, so the output of
        // toJson can be read back by fromJson without any unknown keys.
        writer.beginObject()
        writer.name("id")
        // The Blog property is id while the local in fromJson is blogId; both map to the id key.
        intAdapter.toJson(writer, value_.id)
        writer.name("parent")
        intAdapter.toJson(writer, value_.parent)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("menu_id")
        intAdapter.toJson(writer, value_.menuId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        stringAdapter.toJson(writer, value_.titleEn)
        writer.name("content_en")
        stringAdapter.toJson(writer, value_.contentEn)
        writer.name("short_desc_en")
        stringAdapter.toJson(writer, value_.shortDescEn)
        writer.name("metaTitle_en")
        stringAdapter.toJson(writer, value_.metaTitleEn)
        writer.name("meta_description_en")
        stringAdapter.toJson(writer, value_.metaDescriptionEn)
        writer.name("image_title_en")
        stringAdapter.toJson(writer, value_.imageTitleEn)
        writer.name("image_alt_en")
        stringAdapter.toJson(writer, value_.imageAltEn)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("short_desc")
        stringAdapter.toJson(writer, value_.shortDesc)
        writer.name("metaTitle")
        stringAdapter.toJson(writer, value_.metaTitle)
        writer.name("meta_description")
        stringAdapter.toJson(writer, value_.metaDescription)
        writer.name("meta_keywords")
        stringAdapter.toJson(writer, value_.metaKeywords)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("image_title")
        stringAdapter.toJson(writer, value_.imageTitle)
        writer.name("image_alt")
        stringAdapter.toJson(writer, value_.imageAlt)
        writer.name("live")
        intAdapter.toJson(writer, value_.live)
        writer.name("search_index")
        intAdapter.toJson(writer, value_.searchIndex)
        writer.name("def_blade")
        intAdapter.toJson(writer, value_.defBlade)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        intAdapter.toJson(writer, value_.createdBy)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by")
        intAdapter.toJson(writer, value_.updatedBy)
        writer.name("deleted_at")
        stringAdapter.toJson(writer, value_.deletedAt)
        writer.name("deleted_by")
        intAdapter.toJson(writer, value_.deletedBy)
        writer.name("category_ids")
        stringAdapter.toJson(writer, value_.categoryIds)
        writer.name("fb_post_id")
        stringAdapter.toJson(writer, value_.fbPostId)
        writer.name("image_path")
        stringAdapter.toJson(writer, value_.imagePath)
        writer.name("views")
        intAdapter.toJson(writer, value_.views)
        writer.name("keywords_applied")
        // The list adapter handles a null list itself and writes each element with the
        // KeywordsApplied adapter.
        keywordsAppliedAdapter.toJson(writer, value_.keywordsApplied)
        writer.name("creator")
        // Unlike the other fields, creator has no mask bit; a payload that omits it still uses the
        // direct constructor in fromJson, provided all other tracked keys are present.
        creatorAdapter.toJson(writer, value_.creator)
        writer.endObject()
    }

    /**
     * The capacity of 26 is only a hint for the builder; the text produced is always
     * GeneratedJsonAdapter(Blog).
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Blog").append(')')
        }

    /**
     * Each mask is a single bit whose position equals the parameter's option index, reduced by 32
     * for the second set, and fromJson clears it by and-ing with its inverse.
     */
    companion object {
        /**
         * A parameter's mask bit must stay at the same position as that parameter's index in the
         * synthetic constructor, because the constructor reads the masks to decide which
         * parameters to default.
         */
        private const val BLOG_ID_MASK = 0x1 shl 0
        private const val PARENT_MASK = 0x1 shl 1
        private const val TYPE_MASK = 0x1 shl 2
        private const val MENU_ID_MASK = 0x1 shl 3
        private const val TITLE_MASK = 0x1 shl 4
        private const val TITLE_EN_MASK = 0x1 shl 5
        private const val CONTENT_EN_MASK = 0x1 shl 6
        private const val SHORT_DESC_EN_MASK = 0x1 shl 7
        private const val META_TITLE_EN_MASK = 0x1 shl 8
        private const val META_DESCRIPTION_EN_MASK = 0x1 shl 9
        private const val IMAGE_TITLE_EN_MASK = 0x1 shl 10
        private const val IMAGE_ALT_EN_MASK = 0x1 shl 11
        private const val URI_MASK = 0x1 shl 12
        private const val CONTENT_MASK = 0x1 shl 13
        private const val SHORT_DESC_MASK = 0x1 shl 14
        private const val META_TITLE_MASK = 0x1 shl 15
        private const val META_DESCRIPTION_MASK = 0x1 shl 16
        private const val META_KEYWORDS_MASK = 0x1 shl 17
        private const val IMAGE_MASK = 0x1 shl 18
        private const val CATEGORY_NAME_MASK = 0x1 shl 19
        private const val IMAGE_TITLE_MASK = 0x1 shl 20
        private const val IMAGE_ALT_MASK = 0x1 shl 21
        private const val LIVE_MASK = 0x1 shl 22
        private const val SEARCH_INDEX_MASK = 0x1 shl 23
        private const val DEF_BLADE_MASK = 0x1 shl 24
        private const val ORDER_MASK = 0x1 shl 25
        private const val CREATED_AT_MASK = 0x1 shl 26
        private const val CREATED_BY_MASK = 0x1 shl 27
        private const val UPDATED_AT_MASK = 0x1 shl 28
        private const val UPDATED_BY_MASK = 0x1 shl 29
        private const val DELETED_AT_MASK = 0x1 shl 30
        /**
         * 0x1 shl 31 is the sign bit, so this constant is negative (Int.MIN_VALUE); the inverse
         * still clears only that bit.
         */
        private const val DELETED_BY_MASK = 0x1 shl 31

        // second mask set for the 5 remaining defaulted fields
        private const val CATEGORY_IDS_MASK = 0x1 shl 0
        /**
         * Bit 1 of the second mask stands for parameter 33, fbPostId.
         */
        private const val FB_POST_ID_MASK = 0x1 shl 1
        private const val IMAGE_PATH_MASK = 0x1 shl 2
        private const val VIEWS_MASK = 0x1 shl 3
        /**
         * With bits 0 to 4 cleared in turn, bitmask1 goes from -1 through -2, -4, -8 and -16 to
         * -32 when all five keys have been read, which is the value the direct-constructor check
         * compares against.
         */
        private const val KEYWORDS_APPLIED_MASK = 0x1 shl 4
    }
}
