/*
 * Converts BlockUserBody to and from JSON. fromJson records in mask0 which of the two keys
 * appeared, then chooses the plain constructor or a reflective one that applies Kotlin defaults
 * for missing keys; that constructor is cached in constructorRef.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.report.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BlockUserBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUserBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("blocked_user_id", "is_blocked")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isBlocked")

  @Volatile
  private var constructorRef: Constructor<BlockUserBody>? = null

  override fun fromJson(reader: JsonReader): BlockUserBody {
    reader.beginObject()

    var id: String? = null
    var isBlocked: Int? = null
    // Bit 0 tracks blocked_user_id and bit 1 tracks is_blocked; a cleared bit means the key was
    // present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isBlocked = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has both low bits clear, so both keys appeared. Example: {"blocked_user_id":"7"} leaves
    // mask0 at -2, so the reflective path runs and isBlocked becomes 1, while a present is_blocked
    // keeps whatever value was read.
    return if (mask0 == -4) {
      BlockUserBody(id, isBlocked)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: BlockUserBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(id, isBlocked, mask0, null)
    }
  }

  /**
   * Writes blocked_user_id then is_blocked; a null body throws rather than writing null.
   */
  override fun toJson(writer: JsonWriter, value: BlockUserBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocked_user_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("is_blocked")
    integerAdapter.toJson(writer, value.isBlocked)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BlockUserBody").append(')') }
}
