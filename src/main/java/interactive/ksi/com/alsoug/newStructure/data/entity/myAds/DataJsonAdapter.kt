/*
 * Turns one JSON object into a Data instance, and writes a Data back out as JSON, using Moshi.
 * fromJson walks the object's keys once and maps each key to an index through a fixed options
 * list. It decodes each value with one of five shared delegate adapters, chosen by type, and
 * clears a bit in a mask for each of the first 31 parameters it sees. After the object closes, the
 * mask picks the path: the plain constructor when all 31 were read, otherwise Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef across calls.
 * toJson writes every property under the same keys, in the same order, that fromJson reads.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only here, to fetch the delegate adapters. Apart from the cached
 * constructor, the adapter keeps no state between calls, so one instance can serve repeated reads
 * and writes.
 */
class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * This order fixes the indices that selectName returns: "ads_featured" is 0 and "user_id" is
     * 31. Each index matches one when branch and one mask bit in fromJson, so inserting or
     * reordering a key here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ads_featured", "ads_featured_end", "ads_max_price", "ads_price", "ads_sold",
        "ads_status", "ads_title", "ads_valid_from", "ads_valid_from_formatted", "ads_valid_to",
        "ads_valid_to_formatted", "advertiser_name", "area_id", "area_name", "category_id", "category_name",
        "category_type", "city_id", "city_name", "countComments", "countContacts", "countViews", "country_id",
        "country_name", "endURI", "expired", "extra_ads_data", "id", "imageURI", "negative_type_count",
        "statistics", "user_id"
    )

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing. This one adapter
     * serves every Int? field, not only the one named in the lookup; the String and Boolean
     * adapters below are shared the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "adsFeatured")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adsFeaturedEnd")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")

    /**
     * Nested objects are handed to whatever adapter Moshi resolves for ExtraAdsData and
     * Statistics, so their key rules live in those adapters rather than here.
     */
    private val nullableExtraAdsDataAdapter: JsonAdapter<ExtraAdsData?> =
        moshi.adapter(ExtraAdsData::class.java, emptySet(), "extraAdsData")

    private val nullableStatisticsAdapter: JsonAdapter<Statistics?> =
        moshi.adapter(Statistics::class.java, emptySet(), "statistics")

    /**
     * Filled lazily the first time a payload lacks one of the defaulted keys, then reused by later
     * calls. It is volatile, so a reference stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Every local starts as null. A key present in the input replaces the local, even when its
     * value is an explicit JSON null; only a missing key leaves the parameter to its default.
     */
    override fun fromJson(reader: JsonReader): Data {
        var adsFeatured_: Int? = null
        var adsFeaturedEnd_: String? = null
        var adsMaxPrice_: String? = null
        var adsPrice_: String? = null
        var adsSold_: Int? = null
        var adsStatus_: String? = null
        var adsTitle_: String? = null
        var adsValidFrom_: String? = null
        var adsValidFromFormatted_: String? = null
        var adsValidTo_: String? = null
        var adsValidToFormatted_: String? = null
        var advertiserName_: String? = null
        var areaId_: String? = null
        var areaName_: String? = null
        var categoryId_: Int? = null
        var categoryName_: String? = null
        var categoryType_: Int? = null
        var cityId_: Int? = null
        var cityName_: String? = null
        var countComments_: Int? = null
        var countContacts_: Int? = null
        var countViews_: Int? = null
        var countryId_: Int? = null
        var countryName_: String? = null
        var endURI_: String? = null
        var expired_: Boolean? = null
        var extraAdsData_: ExtraAdsData? = null
        var id_: Int? = null
        var imageURI_: String? = null
        var negativeTypeCount_: Int? = null
        var statistics_: Statistics? = null
        var userId_: Int? = null
        // Starts with all 32 bits set, and reading keys 0 to 30 clears bits 0 to 30. Bit 31 is
        // never cleared, because the user_id branch touches no bit. Bits still set tell Kotlin's
        // default-argument constructor which parameters should take their declared defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    adsFeatured_ = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0, since 0x01.inv() is 0xFFFFFFFE. A duplicate key just
                    // overwrites the local and clears the same bit again, so the last value wins.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    adsFeaturedEnd_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    adsMaxPrice_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    adsPrice_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    adsSold_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    adsStatus_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    adsTitle_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    adsValidFrom_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    adsValidFromFormatted_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    adsValidTo_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    adsValidToFormatted_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    advertiserName_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    areaId_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    areaName_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    categoryId_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    categoryName_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    categoryType_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    cityId_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    cityName_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    countComments_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    countContacts_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    countViews_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    countryId_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    countryName_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    endURI_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    expired_ = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    extraAdsData_ = nullableExtraAdsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    id_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    imageURI_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    negativeTypeCount_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    statistics_ = nullableStatisticsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                // Unlike the other branches, this one clears no bit, so the presence of user_id
                // never changes which constructor is used. When the key is absent, userId_ stays
                // null.
                31 -> {
                    userId_ = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are discarded along with their values, so extra fields in the
                    // payload do not break parsing; skipValue consumes a nested object or array
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. The test below compares the mask to 0x80000000,
        // the value left once bits 0 to 30 are all cleared and only bit 31 remains.
        reader.endObject()
        // Every parameter with a default was read, so the primary constructor suffices
        return if (mask0 == 0x80000000.toInt()) {
            // Direct call, passing every local as it is, including nulls that came from explicit
            // JSON nulls.
            Data(
                adsFeatured_,
                adsFeaturedEnd_,
                adsMaxPrice_,
                adsPrice_,
                adsSold_,
                adsStatus_,
                adsTitle_,
                adsValidFrom_,
                adsValidFromFormatted_,
                adsValidTo_,
                adsValidToFormatted_,
                advertiserName_,
                areaId_,
                areaName_,
                categoryId_,
                categoryName_,
                categoryType_,
                cityId_,
                cityName_,
                countComments_,
                countContacts_,
                countViews_,
                countryId_,
                countryName_,
                endURI_,
                expired_,
                extraAdsData_,
                id_,
                imageURI_,
                negativeTypeCount_,
                statistics_,
                userId_
            )
        } else {
            // Example: a payload holding only "id" and "user_id" leaves mask0 at 0xF7FFFFFF, with
            // only bit 27 cleared, so this branch runs. The lookup lists the 32 parameter types in
            // declaration order, boxed so that nulls fit, followed by a primitive int for the mask
            // and a DefaultConstructorMarker. Any change to Data's parameter list must be mirrored
            // here, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<Data> = this.constructorRef
                ?: Data::class.java.getDeclaredConstructor(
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    ExtraAdsData::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Statistics::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // Passing mask0 makes every parameter whose bit is still set take its declared default
            // instead of the null local; the trailing null fills the marker slot. Reflection wraps
            // any exception thrown inside the constructor in an InvocationTargetException.
            localConstructor.newInstance(
                adsFeatured_,
                adsFeaturedEnd_,
                adsMaxPrice_,
                adsPrice_,
                adsSold_,
                adsStatus_,
                adsTitle_,
                adsValidFrom_,
                adsValidFromFormatted_,
                adsValidTo_,
                adsValidToFormatted_,
                advertiserName_,
                areaId_,
                areaName_,
                categoryId_,
                categoryName_,
                categoryType_,
                cityId_,
                cityName_,
                countComments_,
                countContacts_,
                countViews_,
                countryId_,
                countryName_,
                endURI_,
                expired_,
                extraAdsData_,
                id_,
                imageURI_,
                negativeTypeCount_,
                statistics_,
                userId_,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 32 keys with the same spelling and order as options, so the output reads back
     * through fromJson. Null properties still go through the nullable adapters; whether they
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, result: Data?) {
        // A null Data is rejected outright. Callers that need to write null must wrap this adapter
        // with nullSafe, as the message says.
        result ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ads_featured")
        nullableIntAdapter.toJson(writer, result.adsFeatured)
        writer.name("ads_featured_end")
        nullableStringAdapter.toJson(writer, result.adsFeaturedEnd)
        writer.name("ads_max_price")
        nullableStringAdapter.toJson(writer, result.adsMaxPrice)
        writer.name("ads_price")
        nullableStringAdapter.toJson(writer, result.adsPrice)
        writer.name("ads_sold")
        nullableIntAdapter.toJson(writer, result.adsSold)
        writer.name("ads_status")
        nullableStringAdapter.toJson(writer, result.adsStatus)
        writer.name("ads_title")
        nullableStringAdapter.toJson(writer, result.adsTitle)
        writer.name("ads_valid_from")
        nullableStringAdapter.toJson(writer, result.adsValidFrom)
        writer.name("ads_valid_from_formatted")
        nullableStringAdapter.toJson(writer, result.adsValidFromFormatted)
        writer.name("ads_valid_to")
        nullableStringAdapter.toJson(writer, result.adsValidTo)
        writer.name("ads_valid_to_formatted")
        nullableStringAdapter.toJson(writer, result.adsValidToFormatted)
        writer.name("advertiser_name")
        nullableStringAdapter.toJson(writer, result.advertiserName)
        writer.name("area_id")
        nullableStringAdapter.toJson(writer,
            result.areaId)
        writer.name("area_name")
        nullableStringAdapter.toJson(writer,
            result.areaName)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer,
            result.categoryId)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer,
            result.categoryName)
        writer.name("category_type")
        nullableIntAdapter.toJson(writer,
            result.categoryType)
        writer.name("city_id")
        nullableIntAdapter.toJson(writer,
            result.cityId)
        writer.name("city_name")
        nullableStringAdapter.toJson(writer,
            result.cityName)
        // These three keys are camelCase, unlike the snake_case keys around them, and must match
        // the options list character for character.
        writer.name("countComments")
        nullableIntAdapter.toJson(writer,
            result.countComments)
        writer.name("countContacts")
        nullableIntAdapter.toJson(writer,
            result.countContacts)
        writer.name("countViews")
        nullableIntAdapter.toJson(writer,
            result.countViews)
        writer.name("country_id")
        nullableIntAdapter.toJson(writer,
            result.countryId)
        writer.name("country_name")
        nullableStringAdapter.toJson(writer,
            result.countryName)
        writer.name("endURI")
        nullableStringAdapter.toJson(writer,
            result.endURI)
        writer.name("expired")
        nullableBooleanAdapter.toJson(writer,
            result.expired)
        writer.name("extra_ads_data")
        nullableExtraAdsDataAdapter.toJson(writer,
            result.extraAdsData)
        writer.name("id")
        nullableIntAdapter.toJson(writer,
            result.id)
        writer.name("imageURI")
        nullableStringAdapter.toJson(writer,
            result.imageURI)
        writer.name("negative_type_count")
        nullableIntAdapter.toJson(writer,
            result.negativeTypeCount)
        writer.name("statistics")
        nullableStatisticsAdapter.toJson(writer,
            result.statistics)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer,
            result.userId)
        writer.endObject()
    }

    /**
     * The capacity of 26 is the exact length of "GeneratedJsonAdapter(Data)": 21 + 4 + 1
     * characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
