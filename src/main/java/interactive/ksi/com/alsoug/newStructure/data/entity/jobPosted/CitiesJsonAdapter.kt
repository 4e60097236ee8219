/*
 * Converts between a JSON object and Cities using Moshi. fromJson reads keys in any order and
 * records each one seen as a cleared bit in mask. It then builds Cities directly when all three
 * keys appeared, or otherwise through the defaults constructor found by reflection and kept in
 * constructorRef. toJson always writes city_id, city_name and city_name_en in that order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class CitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Cities>() {
  private val options = JsonReader.Options.of("city_id", "city_name", "city_name_en")

  private val cityIdAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "cityId")

  /**
   * Both cityName and cityNameEn are decoded and encoded with this one String adapter.
   */
  private val cityNameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cityName")

  @Volatile
  private var constructorRef: Constructor<Cities>? = null

  override fun fromJson(reader: JsonReader): Cities {
    // Bits 0, 1 and 2 track city_id, city_name and city_name_en. For example, {"city_id":5} clears
    // only bit 0, leaving 0xfffffffe.
    var mask = 0xffffffff.toInt()
    var cityId: Int? = null
    var cityName: String? = null
    var cityNameEn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cityId = cityIdAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cityName = cityNameAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          cityNameEn = cityNameAdapter.fromJson(reader)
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
    // Only 0xfffffff8, with the low three bits all clear, takes this path. The {"city_id":5} case
    // goes to the reflective branch.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters with reflection-readable default values were present.
      Cities(
          cityId = cityId,
          cityName = cityName,
          cityNameEn = cityNameEn
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = Cities::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // In the example above, the bits still set in mask make the constructor use the declared
      // null defaults for cityName and cityNameEn.
      localConstructor.newInstance(
          cityId,
          cityName,
          cityNameEn,
          mask,
          /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city_id")
    cityIdAdapter.toJson(writer, value_.cityId)
    writer.name("city_name")
    cityNameAdapter.toJson(writer, value_.cityName)
    writer.name("city_name_en")
    cityNameAdapter.toJson(writer, value_.cityNameEn)
    writer.endObject()
  }

  /**
   * 28 is the exact length of GeneratedJsonAdapter(Cities).
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Cities").append(')')
  }
}
