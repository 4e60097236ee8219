/*
 * Reads and writes ExtraAdsDataX as JSON through shared Int, Boolean and String adapters. fromJson
 * matches keys by index against options and tracks in a bit mask which defaulted fields appeared.
 * It then calls the plain constructor, or, if any of those fields were absent, a reflected
 * default-argument constructor cached in constructorRef. toJson writes all five keys in one fixed
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraAdsDataXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtraAdsDataX>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id",
      "client_can_chat", "client_rate", "category_name", "special_client")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "clientId")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clientCanChat")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  /**
   * Found by reflection on first need and reused; volatile so other threads see it, and a race
   * between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExtraAdsDataX>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ExtraAdsDataX").append(')')
  }

  override fun fromJson(reader: JsonReader): ExtraAdsDataX {
    var clientId: Int? = null
    var clientCanChat: Boolean? = null
    var clientRate: Int? = null
    var categoryName: String? = null
    var specialClient: Boolean? = null
    // Starts with all bits set; each of the first four keys clears its own bit, 0x1 for client_id
    // through 0x8 for category_name.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          clientCanChat = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          clientRate = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        // No bit is cleared here, as specialClient has no default value.
        4 -> {
          specialClient = booleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys, reported as -1, are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the four low bits cleared: every defaulted field appeared, so the primary
    // constructor suffices.
    if (mask0 == -16) {
      @Suppress("UNCHECKED_CAST")
      return ExtraAdsDataX(clientId, clientCanChat, clientRate, categoryName, specialClient)
    }
    // Bits still set tell the default-argument constructor which parameters get their defaults;
    // with client_rate absent the mask is -12, leaving 0x4 set. The final null fills that
    // constructor's marker parameter.
    val localConstructor: Constructor<ExtraAdsDataX> = constructorRef ?:
        ExtraAdsDataX::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(clientId, clientCanChat, clientRate, categoryName,
        specialClient, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ExtraAdsDataX?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    intAdapter.toJson(writer, value_.clientId)
    writer.name("client_can_chat")
    booleanAdapter.toJson(writer, value_.clientCanChat)
    writer.name("client_rate")
    intAdapter.toJson(writer, value_.clientRate)
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("special_client")
    booleanAdapter.toJson(writer, value_.specialClient)
    writer.endObject()
  }
}
