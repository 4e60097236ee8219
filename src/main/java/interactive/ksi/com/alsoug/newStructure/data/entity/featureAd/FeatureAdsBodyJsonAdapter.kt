/*
 * Reads and writes FeatureAdsBody as a flat JSON object with five keys. fromJson fills local
 * variables as the keys arrive in any order and records each one seen by clearing a bit in mask0.
 * The final mask decides between a direct constructor call and a reflective call to the synthetic
 * defaults constructor, which is cached after the first use. toJson writes all five keys in a
 * fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.featureAd

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FeatureAdsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureAdsBody>() {
  /**
   * The position of each name is the branch number in fromJson and the bit it clears, so
   * reordering this list changes both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "package_transaction_id",
      "period", "timestamp", "user_id")

  /**
   * The label names only adId, but the same adapter reads and writes all three Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "adId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<FeatureAdsBody>? = null

  override fun fromJson(reader: JsonReader): FeatureAdsBody {
    // Starts with all bits set, and bit i is cleared when the key at option index i is read, so a
    // bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var adId: Int? = null
    var packageTransactionId: Int? = null
    var period: Int? = null
    var timestamp: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ad_id
          adId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // package_transaction_id
          packageTransactionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // period
          period = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // timestamp
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // user_id
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well moves the reader to the next name, so extra keys are
          // ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared. Example: only ad_id and period present gives
    // 0xfffffffa, so the reflective path fills the other three with defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeatureAdsBody(
          adId = adId,
          packageTransactionId = packageTransactionId,
          period = period,
          timestamp = timestamp,
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeatureAdsBody> = this.constructorRef ?:
          FeatureAdsBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The arguments follow the parameter order, then the mask and a null marker, matching the
      // types passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          adId,
          packageTransactionId,
          period,
          timestamp,
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeatureAdsBody?) {
    // Only a non-null body can be written; callers that need null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_id")
    // Null fields reach the writer as JSON null; whether they appear in the output depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.adId)
    writer.name("package_transaction_id")
    nullableIntAdapter.toJson(writer, value.packageTransactionId)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value.period)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeatureAdsBody").append(')') }
}
