/*
 * Reads and writes ResponseAdvertComment JSON with Moshi. Each comment in the data array goes to
 * the AdvertComment adapter obtained from the Moshi instance, and the status object goes to
 * Status's adapter. fromJson tracks with a two-bit mask which of the two keys appeared. It uses
 * the primary constructor only when both did, and otherwise falls back to Kotlin's
 * default-argument constructor so that a missing data key yields an empty list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertComment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor

@Suppress("unused", "DeprecatedCallableAddReplaceWith", "MemberVisibilityCanBePrivate",
    "FunctionName", "LocalVariableName", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "DEPRECATION", "UNUSED_PARAMETER")
public class ResponseAdvertCommentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAdvertComment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  private val dataAdapter: JsonAdapter<List<AdvertComment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdvertComment::class.java), emptySet(),
      "data")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseAdvertComment>? = null

  override fun fromJson(reader: JsonReader): ResponseAdvertComment {
    val result: ResponseAdvertComment
    var mask0 = -1
    // Starts as null even though the property is non-null. The value is used only if the key was
    // read; otherwise the default constructor ignores it.
    var `data`: List<AdvertComment>? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          `data` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // status
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits clear, so both keys were read. The cast holds because a null
    // data would already have thrown.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      result =
          ResponseAdvertComment(`data` = `data` as List<AdvertComment>, status = status)
    } else {
      // The cached constructor takes the list, the status, the int mask and the marker. Input
      // containing only status leaves bit 0 set, so data gets its empty-list default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ResponseAdvertComment::class.java.getDeclaredConstructor(List::class.java,
          Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      result = localConstructor.newInstance(`data`, status, mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ResponseAdvertComment?) {
    // Null input throws rather than writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.`data`)
    writer.name("status")
    this.statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter and its type. The 43 is the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResponseAdvertComment").append(')') }
}
