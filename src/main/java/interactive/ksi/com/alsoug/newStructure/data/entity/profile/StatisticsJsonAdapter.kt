/*
 * Converts Statistics to and from a JSON object. toJson writes all ten keys in a fixed order.
 * fromJson accepts the keys in any order and records in a bit mask which of the nine defaulted
 * properties it saw. It then builds the object with the plain constructor, or, when some keys were
 * absent, with Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class StatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<Statistics>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson match
     * on that index, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("my_ads_count", "my_ads_views",
        "my_job_ads_count", "my_comments_count", "my_comments_today",
        "my_applied_jobs_count", "my_favorites_count", "my_alerts_count",
        "my_rating_count", "my_packages_count")

    /**
     * This one Integer adapter serves all nine Int? properties, for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java,
        emptySet(), "myAdsCount")

    /**
     * myAdsViews is Any?, so its value comes back in whatever generic form Moshi's Object adapter
     * produces, such as a map, list, string, double, boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "myAdsViews")

    /**
     * The field is volatile so that a constructor looked up on one thread is seen by others.
     * Threads racing on the first lookup simply resolve the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<Statistics>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Statistics").append(')')
        }

    override fun toJson(writer: JsonWriter, value: Statistics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_ads_count")
        intAdapter.toJson(writer, value.myAdsCount)
        writer.name("my_ads_views")
        nullableAnyAdapter.toJson(writer, value.myAdsViews)
        writer.name("my_job_ads_count")
        intAdapter.toJson(writer, value.myJobAdsCount)
        writer.name("my_comments_count")
        intAdapter.toJson(writer, value.myCommentsCount)
        writer.name("my_comments_today")
        intAdapter.toJson(writer, value.myCommentsToday)
        writer.name("my_applied_jobs_count")
        intAdapter.toJson(writer, value.myAppliedJobsCount)
        writer.name("my_favorites_count")
        intAdapter.toJson(writer, value.myFavoritesCount)
        writer.name("my_alerts_count")
        intAdapter.toJson(writer, value.myAlertsCount)
        writer.name("my_rating_count")
        intAdapter.toJson(writer, value.myRatingCount)
        writer.name("my_packages_count")
        intAdapter.toJson(writer, value.myPackagesCount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Statistics {
        // The mask starts with every bit set. Bits 0 to 8 stand for the nine defaulted properties
        // in declaration order, and a bit is cleared once its key has been read.
        var mask0 = -1
        reader.beginObject()
        var myAdsCount: Int? = null
        var myAdsViews: Any? = null
        var myJobAdsCount: Int? = null
        var myCommentsCount: Int? = null
        var myCommentsToday: Int? = null
        var myAppliedJobsCount: Int? = null
        var myFavoritesCount: Int? = null
        var myAlertsCount: Int? = null
        var myRatingCount: Int? = null
        var myPackagesCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both its name and its value are consumed so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    myAdsCount = intAdapter.fromJson(reader)
                    // This clears bit 0; each later branch clears the next bit, so 0xFFFFFFFD
                    // clears bit 1. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xFFFFFFFEu.toInt()
                }
                1 -> {
                    myAdsViews = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFDu.toInt()
                }
                2 -> {
                    myJobAdsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFBu.toInt()
                }
                3 -> {
                    myCommentsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7u.toInt()
                }
                4 -> {
                    myCommentsToday = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEFu.toInt()
                }
                5 -> {
                    myAppliedJobsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDFu.toInt()
                }
                6 -> {
                    myFavoritesCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBFu.toInt()
                }
                7 -> {
                    myAlertsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7Fu.toInt()
                }
                8 -> {
                    myRatingCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFFu.toInt()
                }
                // With no default, this property has no bit. If its key is absent, null is passed
                // for it.
                9 -> myPackagesCount = intAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // When all nine keys were present, exactly bits 0 to 8 are cleared, which gives
        // 0xFFFFFE00. If only my_ads_count is missing, mask0 is 0xFFFFFE01 and the reflective
        // branch runs.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xFFFFFE00u.toInt()) {
            Statistics(myAdsCount, myAdsViews, myJobAdsCount, myCommentsCount,
                myCommentsToday, myAppliedJobsCount, myFavoritesCount, myAlertsCount,
                myRatingCount, myPackagesCount)
        } else {
            // The parameter list matches the synthetic constructor: the ten properties, then the
            // mask as a primitive int, then a marker argument.
            val localConstructor: Constructor<Statistics> =
                this.constructorRef ?:
                Statistics::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                    Any::class.java, java.lang.Integer::class.java,
                    java.lang.Integer::class.java, java.lang.Integer::class.java,
                    java.lang.Integer::class.java, java.lang.Integer::class.java,
                    java.lang.Integer::class.java, java.lang.Integer::class.java,
                    java.lang.Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                this.constructorRef = it
            }
            // Each property whose bit is still set receives its declared default, null, in place
            // of the argument. The trailing null fills the marker slot.
            localConstructor.newInstance(myAdsCount, myAdsViews,
                myJobAdsCount, myCommentsCount, myCommentsToday,
                myAppliedJobsCount, myFavoritesCount, myAlertsCount,
                myRatingCount, myPackagesCount, mask0, null)
        }
    }
}
