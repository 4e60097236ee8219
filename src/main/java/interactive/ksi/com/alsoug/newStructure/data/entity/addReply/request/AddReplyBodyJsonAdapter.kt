/*
 * Converts AddReplyBody to and from a JSON object with the keys comment, advert_id and parent.
 * fromJson reads the keys in any order and marks each one it sees in a bit mask. The mask decides
 * between the plain constructor and Kotlin's default-argument constructor, which fills in missing
 * ids with 0. toJson always writes all three keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddReplyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddReplyBody>() {
  /**
   * The index order (comment 0, advert_id 1, parent 2) must match the when branches and the mask
   * bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "advert_id", "parent")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  /**
   * One boxed Integer adapter serves both advertId and parent, so either can be read as null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "advertId")

  @Volatile
  private var constructorRef: Constructor<AddReplyBody>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddReplyBody").append(')') }

  override fun fromJson(reader: JsonReader): AddReplyBody {
    var comment: String? = null
    var advertId: Int? = null
    var parent: Int? = null
    // Reading a key clears its bit (comment bit 0, advert_id bit 1, parent bit 2), and any bit
    // still set means that field takes its default. An explicit JSON null clears the bit, so
    // parent can end up null rather than 0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          comment = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          advertId = intAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          parent = intAdapter.fromJson(reader)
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
    // The mask equals ~7 only when all three keys were read.
    if (mask == 7.inv().toInt()) {
      return AddReplyBody(
          comment,
          advertId,
          parent)
    } else {
      // Example: if comment and advert_id were read, the mask is ~3, leaving bit 2 set, so parent
      // becomes 0. The constructor found by reflection is stored in constructorRef and reused.
      val localConstructor = this.constructorRef ?: AddReplyBody::class.java.getDeclaredConstructor(
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        comment,
        advertId,
        parent,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddReplyBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("advert_id")
    intAdapter.toJson(writer, value.advertId)
    writer.name("parent")
    intAdapter.toJson(writer, value.parent)
    writer.endObject()
  }
}
