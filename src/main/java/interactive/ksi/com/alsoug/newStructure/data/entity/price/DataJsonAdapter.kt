/*
 * Converts Data to and from JSON objects keyed by the snake_case names. fromJson reads fields in
 * any order into locals and keeps a bit mask of which defaulted properties were present. It then
 * builds Data directly when all were present, or through the defaults constructor cached in
 * constructorRef when some were absent. toJson writes all six properties.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_price", "category_name",
      "category_name_en", "id", "total_price", "vat")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "basePrice")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryName")

  /**
   * Shared by id, totalPrice and vat, so all three parse JSON the same way.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    var basePrice: Float? = null
    var categoryName: String? = null
    var categoryNameEn: String? = null
    var id: Int? = null
    var totalPrice: Int? = null
    var vat: Int? = null
    // Starts with every bit set; reading a defaulted property clears its bit, from bit 0 for
    // basePrice through bit 4 for totalPrice.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          basePrice = floatAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed rather than the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categoryNameEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // vat has no default, so it takes no bit; if the key is absent it stays null.
        5 -> vat = intAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: when all five defaulted keys are present the mask is 0xffffffe0; if only id and vat
    // appear, the mask is 0xfffffff7 and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are assigned at this point
      return Data(
          basePrice = basePrice,
          categoryName = categoryName,
          categoryNameEn = categoryNameEn,
          id = id,
          totalPrice = totalPrice,
          vat = vat
      )
    } else {
      // Looked up once per adapter and reused; the set bits of the mask tell this constructor
      // which parameters take their defaults.
      val localConstructor = constructorRef ?:
          Data::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          basePrice,
          categoryName,
          categoryNameEn,
          id,
          totalPrice,
          vat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_price")
    floatAdapter.toJson(writer, value_.basePrice)
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("category_name_en")
    stringAdapter.toJson(writer, value_.categoryNameEn)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("total_price")
    intAdapter.toJson(writer, value_.totalPrice)
    writer.name("vat")
    intAdapter.toJson(writer, value_.vat)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }
}
