/*
 * Maps a JSON object with 23 snake_case keys onto the 23 nullable Int and String properties of
 * Data, in both directions. All Int fields share intAdapter and all String fields share
 * stringAdapter. fromJson reads the keys in any order into locals and clears one bit of mask0 for
 * each recognised key. It then uses the direct constructor only when every key was seen, and
 * otherwise a cached reflective constructor that supplies defaults for the missing ones. toJson
 * writes every key in the same order as the options list, whatever its value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts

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
   * The position of each name is both the index selectName returns and the mask bit its branch
   * clears: index n clears bit n. For example, "url" is 16 and clears 0x10000. Reordering this
   * list without moving the branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "country_id",
      "country_name", "country_slug", "city_id", "city_name", "area_id", "area_name", "city_slug",
      "category_id", "sub_category_id", "category_name", "category_slug", "sub_category_name",
      "sub_category_slug", "url", "price_from", "price_from_formatted", "price_to",
      "price_to_formatted", "status", "created_at")

  /**
   * Although created under the name "id", this adapter serves every Int field. The boxed Integer
   * type matches the nullable Int? properties.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "countryName")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    // Every field starts as null, so an absent key is passed as null to the reflective
    // constructor, and the mask then tells it to use the default instead.
    var id: Int? = null
    var userId: Int? = null
    var countryId: Int? = null
    var countryName: String? = null
    var countrySlug: String? = null
    var cityId: Int? = null
    var cityName: String? = null
    var areaId: Int? = null
    var areaName: String? = null
    var citySlug: String? = null
    var categoryId: Int? = null
    var subCategoryId: Int? = null
    var categoryName: String? = null
    var categorySlug: String? = null
    var subCategoryName: String? = null
    var subCategorySlug: String? = null
    var url: String? = null
    var priceFrom: Int? = null
    var priceFromFormatted: String? = null
    var priceTo: Int? = null
    var priceToFormatted: String? = null
    var status: Int? = null
    var createdAt: String? = null
    // Starts with all 32 bits set, and only bits 0 to 22 are ever cleared. A key that appears
    // twice overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No branch rejects JSON null. An explicit null is stored and its bit cleared, so the
          // constructor receives null for that field rather than its default.
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          userId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          countryId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          countryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          countrySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          cityId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          areaId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          areaName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          citySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          categoryId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          subCategoryId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          categorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          subCategoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          subCategorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          priceFrom = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          priceFromFormatted = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          priceTo = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          priceToFormatted = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          status = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800000 is -1 with bits 0 to 22 cleared, meaning all 23 keys were read. Example: an
    // object without created_at leaves bit 22 (0x400000) set, so mask0 is 0xffc00000 and the
    // reflective path runs.
    if (mask0 == 0xff800000.toInt()) {
      return Data(
          id = id,
          userId = userId,
          countryId = countryId,
          countryName = countryName,
          countrySlug = countrySlug,
          cityId = cityId,
          cityName = cityName,
          areaId = areaId,
          areaName = areaName,
          citySlug = citySlug,
          categoryId = categoryId,
          subCategoryId = subCategoryId,
          categoryName = categoryName,
          categorySlug = categorySlug,
          subCategoryName = subCategoryName,
          subCategorySlug = subCategorySlug,
          url = url,
          priceFrom = priceFrom,
          priceFromFormatted = priceFromFormatted,
          priceTo = priceTo,
          priceToFormatted = priceToFormatted,
          status = status,
          createdAt = createdAt
      )
    } else {
      // The parameter types list the constructor parameters of Data in declaration order, followed
      // by the int mask and the marker type. They must stay aligned with Data, or
      // getDeclaredConstructor throws NoSuchMethodException when an incomplete object is read.
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the types above. The mask tells the constructor which
      // of them to replace with defaults, and the final null fills the marker slot.
      return localConstructor.newInstance(id, userId, countryId, countryName, countrySlug, cityId,
          cityName, areaId, areaName, citySlug, categoryId, subCategoryId, categoryName,
          categorySlug, subCategoryName, subCategorySlug, url, priceFrom, priceFromFormatted,
          priceTo, priceToFormatted, status, createdAt, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    // A null Data is refused outright, so callers that may hold null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its property is null. The null value is handed to the nested
    // adapter unchanged rather than skipped here.
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("country_id")
    intAdapter.toJson(writer, value_.countryId)
    writer.name("country_name")
    stringAdapter.toJson(writer, value_.countryName)
    writer.name("country_slug")
    stringAdapter.toJson(writer, value_.countrySlug)
    writer.name("city_id")
    intAdapter.toJson(writer, value_.cityId)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("area_id")
    intAdapter.toJson(writer, value_.areaId)
    writer.name("area_name")
    stringAdapter.toJson(writer, value_.areaName)
    writer.name("city_slug")
    stringAdapter.toJson(writer, value_.citySlug)
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("sub_category_id")
    intAdapter.toJson(writer, value_.subCategoryId)
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("category_slug")
    stringAdapter.toJson(writer, value_.categorySlug)
    writer.name("sub_category_name")
    stringAdapter.toJson(writer, value_.subCategoryName)
    writer.name("sub_category_slug")
    stringAdapter.toJson(writer, value_.subCategorySlug)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("price_from")
    intAdapter.toJson(writer, value_.priceFrom)
    writer.name("price_from_formatted")
    stringAdapter.toJson(writer, value_.priceFromFormatted)
    writer.name("price_to")
    intAdapter.toJson(writer, value_.priceTo)
    writer.name("price_to_formatted")
    stringAdapter.toJson(writer, value_.priceToFormatted)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * Capacity 26 equals the label length: 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Data").append(')')
  }
}
