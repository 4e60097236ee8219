/*
 * Converts ResponseProfile to and from JSON, handing each nested value to its own adapter obtained
 * from Moshi. fromJson tracks in a mask which of the five defaulted keys appeared. It then builds
 * the object directly or through the cached defaults constructor. toJson writes all six keys in
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating
import java.lang.reflect.Constructor

class ResponseProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("breadCrumbs", "data", "rating",
            "statistics", "message", "code")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves an adapter for
     * List<BreadCrumb>, which handles each element with the BreadCrumb adapter.
     */
    private val listOfBreadCrumbAdapter: JsonAdapter<List<BreadCrumb>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BreadCrumb::class.java),
            emptySet(), "breadCrumbs")

    /**
     * The JSON key data maps to the property profile.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
            "profile")

    private val listOfRatingAdapter: JsonAdapter<List<Rating>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Rating::class.java),
            emptySet(), "rating")

    private val nullableStatisticsAdapter: JsonAdapter<Statistics?> =
            moshi.adapter(Statistics::class.java, emptySet(), "statistics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ResponseProfile>? = null

    override fun fromJson(reader: JsonReader): ResponseProfile {
        reader.beginObject()
        // Bits 0 to 4 stand for breadCrumbs, data, rating, statistics and message. code has no
        // default and gets no bit.
        var mask: Int = -1
        var breadCrumbs: List<BreadCrumb>? = null
        var profile: Data? = null
        var rating: List<Rating>? = null
        var statistics: Statistics? = null
        var message: String? = null
        var code: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    breadCrumbs = listOfBreadCrumbAdapter.fromJson(reader)
                    // An explicit null for breadCrumbs still clears bit 0, so the result holds
                    // null. A missing key leaves the bit set and yields the empty-list default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    profile = nullableDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    rating = listOfRatingAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    statistics = nullableStatisticsAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                // A missing code stays null, which the plain constructor accepts because the type
                // is Int?.
                5 -> code = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, meaning every defaulted key was present. If
        // only rating is missing, mask is 0xffffffe4 and the other branch runs.
        if (mask == 0xffffffe0.toInt()) {
            return ResponseProfile(
                breadCrumbs = breadCrumbs,
                profile = profile,
                rating = rating,
                statistics = statistics,
                message = message,
                code = code
            )
        } else {
            // The parameter types mirror the six properties in declaration order, followed by the
            // int mask and the marker class that the synthetic constructor takes.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                ResponseProfile::class.java.getDeclaredConstructor(List::class.java,
                        Data::class.java, List::class.java, Statistics::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    constructorRef = this
                }
            // Set bits make the constructor substitute defaults, so in the example above rating
            // becomes an empty list. The final null is the marker argument.
            return localConstructor.newInstance(
                breadCrumbs,
                profile,
                rating,
                statistics,
                message,
                code,
                mask,
                null)
        }
    }

    /**
     * Each property goes through the same adapter that fromJson uses for its key, and a null
     * value_ throws rather than writing null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breadCrumbs")
        listOfBreadCrumbAdapter.toJson(writer, value_.breadCrumbs)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.profile)
        writer.name("rating")
        listOfRatingAdapter.toJson(writer, value_.rating)
        writer.name("statistics")
        nullableStatisticsAdapter.toJson(writer, value_.statistics)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 = 21 + 15 + 1, the exact length of the text.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ResponseProfile").append(')')
        }
    }
}
