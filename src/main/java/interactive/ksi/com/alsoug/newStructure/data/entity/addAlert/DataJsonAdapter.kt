/*
 * Converts between one JSON object and a Data value with Moshi. fromJson walks the object's keys
 * and matches each against options by index. It decodes integers through intAdapter and strings
 * through stringAdapter, and records in a bitmask which of the 22 keys were seen. When all were
 * seen it calls the Data constructor directly; otherwise it reflectively calls the constructor
 * that substitutes declared defaults for unseen parameters, caching that constructor for later
 * calls. toJson writes the same 22 keys back in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addAlert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated `JsonAdapter` for [Data].
 */
public class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * The index of each name here is both its case number in fromJson and the bit it clears in
   * mask0, and the order follows the Data constructor parameters, so inserting or reordering a
   * name means renumbering all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "country_id",
      "country_name", "country_slug", "city_id", "city_name", "area_id", "area_name", "city_slug",
      "category_id", "sub_category_id", "category_name", "category_slug", "sub_category_name",
      "sub_category_slug", "price_from", "price_from_formatted", "price_to",
      "price_to_formatted", "status", "created_at")

  /**
   * One shared boxed-Int adapter serves all ten integer fields, not just id.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Likewise shared by all twelve string fields, despite the countryName label.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "countryName")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  /**
   * Capacity 26 is the exact length of GeneratedJsonAdapter(Data): 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    // For a key that never appears, these nulls are only placeholders, because the mask decides
    // whether they reach Data or are replaced by defaults.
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
    var priceFrom: Int? = null
    var priceFromFormatted: String? = null
    var priceTo: Int? = null
    var priceToFormatted: String? = null
    var status: Int? = null
    var createdAt: String? = null
    // Starts with all 32 bits set; each key read clears its own bit, so a bit still set among the
    // low 22 marks a key absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option's index, or -1 for any other key; a repeated key
      // simply overwrites the earlier value, its bit already cleared.
      when (reader.selectName(options)) {
        0 -> {
          // Whatever the adapter returns, null included, is kept and the bit cleared, so a key
          // present in the JSON never falls back to the constructor default.
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          userId = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          countryId = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          countryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          countrySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          cityId = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          areaId = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }

        8 -> {
          areaName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }

        9 -> {
          citySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }

        10 -> {
          categoryId = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }

        11 -> {
          subCategoryId = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }

        12 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }

        13 -> {
          categorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }

        14 -> {
          subCategoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }

        15 -> {
          subCategorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }

        16 -> {
          priceFrom = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }

        17 -> {
          priceFromFormatted = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }

        18 -> {
          priceTo = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }

        19 -> {
          priceToFormatted = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }

        20 -> {
          status = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }

        21 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the whole value must be skipped to leave the reader at the next key,
          // even when the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object, for example when a list
    // adapter reads the next element.
    reader.endObject()
    // 0xFFC00000 has only the low 22 bits clear, meaning every key was present, so the plain
    // constructor suffices. If only created_at is missing, bit 21 stays set, mask0 is 0xFFE00000
    // and the reflective path runs.
    if (mask0 == 0xFFC00000.toInt()) {
      @Suppress("UNCHECKED_CAST")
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
        priceFrom = priceFrom,
        priceFromFormatted = priceFromFormatted,
        priceTo = priceTo,
        priceToFormatted = priceToFormatted,
        status = status,
        createdAt = createdAt
      )
    } else {
      // Looks up the Kotlin defaults constructor: the 22 field types, then an int mask and the
      // marker type. It is found once and then reused from constructorRef.
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Each set bit i in mask0 makes this constructor ignore argument i and use that parameter's
      // default instead; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id,
          userId,
          countryId,
          countryName,
          countrySlug,
          cityId,
          cityName,
          areaId,
          areaName,
          citySlug,
          categoryId,
          subCategoryId,
          categoryName,
          categorySlug,
          subCategoryName,
          subCategorySlug,
          priceFrom,
          priceFromFormatted,
          priceTo,
          priceToFormatted,
          status,
          createdAt,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Unlike fromJson, which tolerates missing keys, this always emits all 22 names in options
   * order; whether a null field keeps its name in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    // This adapter rejects a null Data itself; callers that need null output wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
}
