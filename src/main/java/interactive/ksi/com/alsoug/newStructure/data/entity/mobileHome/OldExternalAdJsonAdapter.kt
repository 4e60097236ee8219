/*
 * Converts OldExternalAd objects to and from JSON objects with snake_case keys, handing each value
 * to a Moshi adapter for Int, String, Boolean or Float. fromJson matches each key against a fixed
 * name table and stores the value in a local. For each of the first eighteen keys it also clears
 * one bit of a mask, and that mask then picks the constructor. When every one of those keys was
 * read it calls the primary constructor directly; otherwise it calls a reflected Kotlin
 * default-argument constructor, cached in a volatile field shared across calls. toJson writes the
 * nineteen properties back under the same key names.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OldExternalAdJsonAdapter(moshi: Moshi) : JsonAdapter<OldExternalAd>() {
    /**
     * The position of each name is the index selectName returns. That index picks the when branch
     * and, for indices 0 to 17, the mask bit 1 shl index, so adding or reordering names means
     * updating the branches, the bits and the final mask check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "html_code",
            "url_to_appear", "position_id", "position_name", "position_slug", "expire_date", "action",
            "image_url", "advert_id", "category_id", "category_slug", "sub_category_slug", "target_url",
            "display_google_ads", "special_client_id", "special_client_rate", "heitht")
    /**
     * There is one adapter per value type, and it serves every property of that type, so these
     * four adapters cover all nineteen fields.
     */
    private val intAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter:JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "displayGoogleAds")
    private val floatAdapter:JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "specialClientRate")
    
    @Volatile
    private var constructorRef: Constructor<OldExternalAd>? = null
    
    /**
     * Reads exactly one JSON object with keys in any order. An absent key leaves its local null
     * and its mask bit set. A key repeated in the input overwrites the earlier value, and clearing
     * an already cleared bit has no further effect.
     */
    override fun fromJson(reader: JsonReader): OldExternalAd {
        reader.beginObject()
        var id:Int? = null
        var name:String? = null
        var html_code:String? = null
        var url_to_appear:String? = null
        var position_id:Int? = null
        var position_name:String? = null
        var position_slug:String? = null
        var expire_date:String? = null
        var action:String? = null
        var image_url:String? = null
        var advert_id:Int? = null
        var category_id:Int? = null
        var category_slug:String? = null
        var sub_category_slug:String? = null
        var target_url:String? = null
        var display_google_ads:Boolean? = null
        var special_client_id:Int? = null
        var special_client_rate:Float? = null
        var heitht:Int? = null
        // Each bit that is cleared marks a defaulted property that was read
        var mask0 = -1
        while (reader.hasNext()){
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names not in the table are consumed together with their values, so extra
                    // fields in the input are ignored instead of breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    html_code = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    url_to_appear = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    position_id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    position_name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    position_slug = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    expire_date = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    action = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    image_url = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    advert_id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    category_id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    category_slug = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    sub_category_slug = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    target_url = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    display_google_ads = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    special_client_id = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    special_client_rate = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                // heitht is not tracked in the mask
                18 -> heitht = this.intAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted properties were present: use the primary constructor
        return if (mask0 == 0xfffc0000.toInt()) {
            OldExternalAd(id, name, html_code, url_to_appear, position_id, position_name, position_slug,
            expire_date, action, image_url, advert_id, category_id, category_slug, sub_category_slug,
            target_url, display_google_ads, special_client_id, special_client_rate, heitht)
        } else {
            // The parameter types must match OldExternalAd's default-argument constructor exactly:
            // the nineteen property types in declaration order, then a primitive int holding the
            // mask, then the DefaultConstructorMarker class. Any change to the data class's
            // properties has to be mirrored here, or getDeclaredConstructor throws.
            val constructorRef1 = this.constructorRef ?: OldExternalAd::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java, 
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java, 
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType, 
                    Int::class.javaObjectType, 
                    String::class.java,
                    String::class.java, 
                    String::class.java, 
                    Boolean::class.javaObjectType, 
                    Int::class.javaObjectType, 
                    Float::class.javaObjectType,
                    Int::class.javaObjectType, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                this.constructorRef = it
            }
            // Passes the read values, then mask0, whose still-set bits tell the constructor which
            // arguments to replace with their declared defaults, then null for the marker
            // parameter.
            constructorRef1.newInstance(id, name, html_code, url_to_appear, position_id, position_name, 
                    position_slug, expire_date, action, image_url, advert_id, category_id, category_slug, 
                    sub_category_slug, target_url, display_google_ads, special_client_id, special_client_rate, heitht,
                    mask0, null)
        }
    }

    /**
     * Emits the keys in the same order as the options table, each through the adapter for its
     * type, and refuses a null ad before writing anything.
     */
    override fun toJson(writer: JsonWriter, ad: OldExternalAd?) {
        if (ad == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, ad?.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, ad?.name)
        writer.name("html_code")
        this.stringAdapter.toJson(writer, ad?.htmlCode)
        writer.name("url_to_appear")
        this.stringAdapter.toJson(writer, ad?.urlToAppear)
        writer.name("position_id")
        this.intAdapter.toJson(writer, ad?.positionId)
        writer.name("position_name")
        this.stringAdapter.toJson(writer, ad?.positionName)
        writer.name("position_slug")
        this.stringAdapter.toJson(writer, ad?.positionSlug)
        writer.name("expire_date")
        this.stringAdapter.toJson(writer, ad?.expireDate)
        writer.name("action")
        this.stringAdapter.toJson(writer, ad?.action)
        writer.name("image_url")
        this.stringAdapter.toJson(writer, ad?.imageUrl)
        writer.name("advert_id")
        this.intAdapter.toJson(writer, ad?.advertId)
        writer.name("category_id")
        this.intAdapter.toJson(writer, ad?.categoryId)
        writer.name("category_slug")
        this.stringAdapter.toJson(writer, ad?.categorySlug)
        writer.name("sub_category_slug")
        this.stringAdapter.toJson(writer, ad?.subCategorySlug)
        writer.name("target_url")
        this.stringAdapter.toJson(writer, ad?.targetUrl)
        writer.name("display_google_ads")
        this.booleanAdapter.toJson(writer, ad?.displayGoogleAds)
        writer.name("special_client_id")
        this.intAdapter.toJson(writer, ad?.specialClientId)
        writer.name("special_client_rate")
        this.floatAdapter.toJson(writer, ad?.specialClientRate)
        writer.name("heitht")
        this.intAdapter.toJson(writer, ad?.heitht)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OldExternalAd)"
}
