/*
 * Converts AddRateBody to and from a JSON object with the keys rate, comment and sellerId.
 * fromJson reads the keys in any order and records in a bit mask which ones appeared. If every key
 * appeared, it calls the plain constructor. Otherwise it calls Kotlin's default-argument
 * constructor, so missing fields take their declared defaults. toJson always writes all three keys
 * in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddRateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddRateBody>() {
  /**
   * The index order here (rate 0, comment 1, sellerId 2) must match the when branches and the mask
   * bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rate", "comment", "sellerId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rate")

  /**
   * Uses the boxed Integer type, so a JSON null can be read into sellerId.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sellerId")

  @Volatile
  private var constructorRef: Constructor<AddRateBody>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddRateBody").append(')') }

  override fun fromJson(reader: JsonReader): AddRateBody {
    var rate: String? = null
    var comment: String? = null
    var sellerId: Int? = null
    // All bits start set, and reading a key clears its bit (rate bit 0, comment bit 1, sellerId
    // bit 2). A set bit tells the constructor to use that field's default. A key given as JSON
    // null still clears its bit, so sellerId stays null instead of becoming 0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rate = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          comment = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          sellerId = intAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals ~7 only when all three keys were read, so no defaults are needed.
    if (mask == 7.inv().toInt()) {
      return AddRateBody(
          rate,
          comment,
          sellerId)
    } else {
      // Example: if only rate was read, the mask is ~1, leaving bits 1 and 2 set, so comment
      // becomes null and sellerId becomes 0. The reflective constructor lookup is stored in
      // constructorRef and reused.
      val localConstructor = this.constructorRef ?: AddRateBody::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        rate,
        comment,
        sellerId,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddRateBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    stringAdapter.toJson(writer, value.rate)
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("sellerId")
    intAdapter.toJson(writer, value.sellerId)
    writer.endObject()
  }
}
