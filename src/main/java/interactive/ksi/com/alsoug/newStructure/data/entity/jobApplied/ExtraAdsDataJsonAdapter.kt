/*
 * Converts ExtraAdsData to and from a JSON object whose snake_case keys map to its five
 * properties. fromJson reads values through three field adapters and clears a bit in mask0 for
 * each of the first four keys it meets. It then calls the constructor directly or goes through the
 * cached Kotlin defaults constructor. toJson writes all five keys in a fixed order using the same
 * adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraAdsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtraAdsData>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_name",
      "client_can_chat", "client_id", "client_rate", "special_client")

  private val categoryNameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryName")

  private val clientCanChatAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clientCanChat")

  /**
   * Also reads and writes client_rate, since both properties are nullable Int.
   */
  private val clientIdAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "clientId")

  /**
   * Filled on first use of the reflective path; concurrent callers may each look it up, but they
   * store the same constructor.
   */
  @Volatile
  private var constructorCache: Constructor<ExtraAdsData>? = null

  override fun fromJson(reader: JsonReader): ExtraAdsData {
    var categoryName: String? = null
    var clientCanChat: Boolean? = null
    var clientId: Int? = null
    var clientRate: Int? = null
    var specialClient: Boolean? = null
    // Starts with every bit set; bits 0 to 3 are cleared as category_name, client_can_chat,
    // client_id and client_rate are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryName = categoryNameAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          clientCanChat = clientCanChatAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          clientId = clientIdAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          clientRate = clientIdAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
               specialClient = clientCanChatAdapter.fromJson(reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means those four bits were all cleared, so each of the four keys appeared.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters
      ExtraAdsData(
        categoryName = categoryName,
        clientCanChat = clientCanChat,
        clientId = clientId,
        clientRate = clientRate ,
        specialClient = specialClient
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<ExtraAdsData> = this.constructorCache ?:
          ExtraAdsData::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.java, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")).also {
        this.constructorCache = it
      }
      // The defaults constructor takes the properties, then mask0, then a null marker, and each
      // set bit makes Kotlin use that parameter's declared default. With only client_id present,
      // mask0 is 0xfffffffb, so bits 0, 1 and 3 stay set and categoryName, clientCanChat and
      // clientRate take their defaults.
      localConstructor.newInstance(
          categoryName,
        clientCanChat,
        clientId,
          clientRate,
          specialClient,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExtraAdsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_name")
    categoryNameAdapter.toJson(writer, value_.categoryName)
    writer.name("client_can_chat")
    clientCanChatAdapter.toJson(writer, value_.clientCanChat)
    writer.name("client_id")
    clientIdAdapter.toJson(writer, value_.clientId)
    writer.name("client_rate")
    clientIdAdapter.toJson(writer, value_.clientRate)
    writer.name("special_client")
   clientCanChatAdapter.toJson(writer, value_.specialClient)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(ExtraAdsData): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExtraAdsData").append(')')
    }
}
