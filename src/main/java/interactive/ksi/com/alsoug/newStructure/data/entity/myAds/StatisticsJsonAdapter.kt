/*
 * Converts Statistics to and from a JSON object with the keys comments_count,
 * contact_advertiser_clicks_count and views_count, all through one shared nullable Int adapter.
 * fromJson collects the values and notes in mask0 which of the two defaultable keys appeared. It
 * then calls the plain constructor or a cached reflective one that applies defaults. toJson writes
 * the three keys in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Statistics>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("comments_count", "contact_advertiser_clicks_count", "views_count")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "commentsCount")

  @Volatile
  private var constructorRef: Constructor<Statistics>? = null

  override fun fromJson(reader: JsonReader): Statistics {
    var commentsCount: Int? = null
    var contactAdvertiserClicksCount: Int? = null
    var viewsCount: Int? = null
    var mask0 = -1
    reader.beginObject()
    // Bit 0 tracks comments_count and bit 1 tracks contact_advertiser_clicks_count. A key seen
    // twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JSON null is accepted for every key, so an explicit null still counts as present and
          // clears its bit.
          commentsCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          contactAdvertiserClicksCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        // views_count has no default in Statistics, so it gets no bit, and when absent it is
        // passed as null.
        2 -> viewsCount = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"views_count": 5} leaves mask0 at -1 rather than 0xfffffffc, so the reflective
    // path runs and both other counts take their default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      return Statistics(
          commentsCount = commentsCount,
          contactAdvertiserClicksCount = contactAdvertiserClicksCount,
          viewsCount = viewsCount
      )
    } else {
      // The first four types must match the parameters of Statistics in order, followed by the
      // marker type, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<Statistics> = this.constructorRef ?:
          Statistics::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(commentsCount, contactAdvertiserClicksCount, viewsCount,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Statistics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments_count")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.name("contact_advertiser_clicks_count")
    intAdapter.toJson(writer, value_.contactAdvertiserClicksCount)
    writer.name("views_count")
    intAdapter.toJson(writer, value_.viewsCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Statistics").append(')')
  }
}
