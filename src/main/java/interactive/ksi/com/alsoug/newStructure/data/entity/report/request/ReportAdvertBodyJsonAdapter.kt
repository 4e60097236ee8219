/*
 * Converts ReportAdvertBody to and from JSON. fromJson reads ad_id, comment and block by their
 * index in options, clears one mask bit per key found and skips unknown keys. With all three
 * present it calls the plain constructor; otherwise it calls a reflective constructor, cached in
 * constructorRef, that fills missing properties with their Kotlin defaults.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.report.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ReportAdvertBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportAdvertBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "comment", "block")

  /**
   * Shared by adId and reason, both strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "adId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBlock")

  @Volatile
  private var constructorRef: Constructor<ReportAdvertBody>? = null

  override fun fromJson(reader: JsonReader): ReportAdvertBody {
    reader.beginObject()

    var adId: String? = null
    var reason: String? = null
    var isBlock: Boolean? = null
    // Bits 0, 1 and 2 track ad_id, comment and block; a cleared bit marks a key that was present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reason = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isBlock = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 has the three low bits clear. Example: {"ad_id":"5","block":true} leaves mask0 at -6,
    // with only bit 1 still set, so reason takes its default null through the reflective path.
    return if (mask0 == -8) {
      ReportAdvertBody(adId, reason, isBlock)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: ReportAdvertBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(adId, reason, isBlock, mask0, null)
    }
  }

  /**
   * Writes keys in the order ad_id, comment, block; a null body throws.
   */
  override fun toJson(writer: JsonWriter, value: ReportAdvertBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_id")
    stringAdapter.toJson(writer, value.adId)
    writer.name("comment")
    stringAdapter.toJson(writer, value.reason)
    writer.name("block")
    booleanAdapter.toJson(writer, value.isBlock)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReportAdvertBody").append(')') }
}
