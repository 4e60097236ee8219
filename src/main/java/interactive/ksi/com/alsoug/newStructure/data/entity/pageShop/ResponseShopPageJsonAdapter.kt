/*
 * Reads and writes ResponseShopPage as a JSON object without reflecting over its properties.
 * fromJson matches each key against a fixed option table and hands the value to that property's
 * adapter, which is built once from the Moshi instance. It also records in a bit mask which
 * defaulted properties were seen. When all were seen it calls the primary constructor; otherwise
 * it calls the Kotlin default-argument constructor, which is found by reflection once and then
 * cached. toJson writes the same nine keys in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseShopPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseShopPage>() {

    /**
     * The key order here fixes the index that selectName returns, from 0 for ads through 8 for
     * status, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads",
            "advertiser_details",
            "breadCamps",
            "category",
            "country_cities",
            "filters_data",
            "pagination",
            "rating",
            "status")

    private val adsAdapter: JsonAdapter<List<AdX>> = moshi.adapter(Types.newParameterizedType(List::class.java, AdX::class.java), emptySet(), "ads")

    private val advertiserDetailsAdapter: JsonAdapter<AdvertiserDetails?> = moshi.adapter(AdvertiserDetails::class.java, emptySet(), "advertiserDetails")

    private val breadCampsAdapter: JsonAdapter<List<BreadCamp>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BreadCamp::class.java), emptySet(), "breadCamps")

    private val categoryAdapter: JsonAdapter<List<Category>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "category")

    private val countryCitiesAdapter: JsonAdapter<List<CountryCity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CountryCity::class.java), emptySet(), "countryCities")

    private val filtersDataAdapter: JsonAdapter<FiltersData?> = moshi.adapter(FiltersData::class.java, emptySet(), "filtersData")

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val ratingAdapter: JsonAdapter<List<Rating>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Rating::class.java), emptySet(), "rating")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    /**
     * Holds the default-argument constructor after its first reflective lookup; volatile so that a
     * value stored by one thread is seen by the others, and threads racing on the first lookup
     * simply each store a constructor they found.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseShopPage>? = null

    override fun fromJson(reader: JsonReader): ResponseShopPage {
        // Bit i stays set while the property at option index i is absent, and bits 0 to 7 cover
        // the eight defaulted properties while status has none. For example, if only rating is
        // missing, bits 0 to 6 are cleared and the mask ends as 0xffffff80.
        var _mask = -1
        var ads: List<AdX>? = null
        var advertiserDetails: AdvertiserDetails? = null
        var breadCamps: List<BreadCamp>? = null
        var category: List<Category>? = null
        var countryCities: List<CountryCity>? = null
        var filtersData: FiltersData? = null
        var pagination: Pagination? = null
        var rating: List<Rating>? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ads = adsAdapter.fromJson(reader)
                    // An explicit null for ads throws an exception naming the property, because
                    // ads is non-null. An absent ads key instead keeps bit 0 set, so it falls back
                    // to the default empty list.
                    if (ads == null) {
                        throw Util.unexpectedNull("ads", "ads", reader)
                    }
                    // Clearing the bit marks the property as supplied; if the key repeats, the
                    // later value overwrites the earlier one.
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    advertiserDetails = advertiserDetailsAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                2 -> {
                    breadCamps = breadCampsAdapter.fromJson(reader)
                    _mask = _mask and 0x4.inv()
                }
                3 -> {
                    category = categoryAdapter.fromJson(reader)
                    _mask = _mask and 0x8.inv()
                }
                4 -> {
                    countryCities = countryCitiesAdapter.fromJson(reader)
                    _mask = _mask and 0x10.inv()
                }
                5 -> {
                    filtersData = filtersDataAdapter.fromJson(reader)
                    _mask = _mask and 0x20.inv()
                }
                6 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    _mask = _mask and 0x40.inv()
                }
                7 -> {
                    rating = ratingAdapter.fromJson(reader)
                    _mask = _mask and 0x80.inv()
                }
                // Status has no default, so no bit tracks it, and an absent status key passes null
                // to the constructor.
                8 -> status = statusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with its low eight bits cleared. The cast on ads below holds because
        // bit 0 is cleared only after ads has passed its null check.
        if (_mask == 0xffffff00.toInt()) {
            // Every field with a default was read, so the primary constructor can be used directly.
            return ResponseShopPage(
                ads = ads as List<AdX>,
                advertiserDetails = advertiserDetails,
                breadCamps = breadCamps,
                category = category,
                countryCities = countryCities,
                filtersData = filtersData,
                pagination = pagination,
                rating = rating,
                status = status
            )
        } else {
            // The synthetic constructor takes the nine properties, then the mask and a marker
            // parameter, and it substitutes the declared default for each property whose bit is
            // still set.
            val localConstructor: Constructor<ResponseShopPage> = this.constructorRef ?:
                    ResponseShopPage::class.java.getDeclaredConstructor(List::class.java,
                    AdvertiserDetails::class.java, List::class.java, List::class.java,
                    List::class.java, FiltersData::class.java, Pagination::class.java,
                    List::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            
             // Absent properties are passed here as null but are replaced by their defaults
             // because their mask bits remain set; the trailing null fills the marker slot.
             return localConstructor.newInstance(ads, advertiserDetails, breadCamps, category,
                    countryCities, filtersData, pagination, rating, status, _mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseShopPage?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in option order. Null properties are still handed to their
        // adapters, and whether such a key then appears depends on the writer's null serialization
        // setting.
        writer.beginObject()
        writer.name("ads")
        adsAdapter.toJson(writer, value_.ads)
        writer.name("advertiser_details")
        advertiserDetailsAdapter.toJson(writer, value_.advertiserDetails)
        writer.name("breadCamps")
        breadCampsAdapter.toJson(writer, value_.breadCamps)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("country_cities")
        countryCitiesAdapter.toJson(writer, value_.countryCities)
        writer.name("filters_data")
        filtersDataAdapter.toJson(writer, value_.filtersData)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the built text: 21 characters for the prefix, 16 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResponseShopPage").append(')')
        }
}
