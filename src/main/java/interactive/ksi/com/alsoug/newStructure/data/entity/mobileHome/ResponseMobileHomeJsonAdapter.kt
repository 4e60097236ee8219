/*
 * Converts ResponseMobileHome to and from JSON through Moshi list adapters that are built once per
 * adapter instance. fromJson records in a bitmask which keys it has read. When all four keys
 * appeared, it builds the object directly; otherwise it builds it through a cached reflective
 * defaults constructor. toJson writes all four keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseMobileHomeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMobileHome>() {
  /**
   * The key order here sets the indexes that selectName returns in fromJson: 0 for ads, 1 for
   * blogs, 2 for external_ads and 3 for old_external_ads. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ads", "blogs", "external_ads",
      "old_external_ads")

  private val adsAdapter: JsonAdapter<List<AdX>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdX::class.java), emptySet(),
      "ads")

  private val blogsAdapter: JsonAdapter<List<Blog>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Blog::class.java), emptySet(),
      "blogs")

  /**
   * One adapter serves both externalAds and oldExternalAds because the two share an element type.
   * It is requested under the externalAds name.
   */
  private val oldExternalAdsAdapter: JsonAdapter<List<OldExternalAd>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OldExternalAd::class.java),
      emptySet(), "externalAds")

  /**
   * This is filled on the first fromJson call that needs defaults and is reused after that.
   * Concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseMobileHome>? = null

  override fun fromJson(reader: JsonReader): ResponseMobileHome {
    var result0: List<AdX>? = null
    var result1: List<Blog>? = null
    var result2: List<OldExternalAd>? = null
    var result3: List<OldExternalAd>? = null
    // The mask starts with all bits set, and each key that is read clears its own bit, from bit 0
    // for ads to bit 3 for old_external_ads. Any bit still set marks a parameter that must take
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a list throws here instead of falling back to the empty
          // default.
          result0 = adsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ads", "ads", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = blogsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogs", "blogs",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = oldExternalAdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalAds",
              "external_ads", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = oldExternalAdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldExternalAds",
              "old_external_ads", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only 0xfffffff0, meaning all four keys were read, takes the direct path. For example, JSON
    // with only ads and blogs leaves 0xfffffff3, so bits 2 and 3 make both external lists default
    // to listOf().
    return if (mask0 == 0xfffffff0.toInt()) {
      // Non-null value for all parameters
      ResponseMobileHome(
        ads = result0 as List<AdX>,
        blogs = result1 as List<Blog>,
        externalAds = result2 as List<OldExternalAd>,
        oldExternalAds = result3 as List<OldExternalAd>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructed
      // markers)
      val localConstructor: Constructor<ResponseMobileHome> = this.constructorRef ?:
          ResponseMobileHome::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, so the
      // null results for absent keys are ignored. The trailing null fills the marker parameter.
      localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseMobileHome?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ads")
    adsAdapter.toJson(writer, value.ads)
    writer.name("blogs")
    blogsAdapter.toJson(writer, value.blogs)
    writer.name("external_ads")
    oldExternalAdsAdapter.toJson(writer, value.externalAds)
    writer.name("old_external_ads")
    oldExternalAdsAdapter.toJson(writer, value.oldExternalAds)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseMobileHome").append(')') }
}
