/*
 * Converts PreSelectedData to and from a JSON object with eight snake_case keys. fromJson accepts
 * the keys in any order and records in mask0 which defaulted parameters arrived. It then calls
 * either the primary constructor or the synthetic defaults constructor, which is looked up by
 * reflection and cached in constructorRef. toJson writes all eight properties back under the same
 * keys in a fixed order, sharing one String adapter and one Int adapter across the fields.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreSelectedDataJsonAdapter(moshi: Moshi) : JsonAdapter<PreSelectedData>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so reordering this list
   * means renumbering the when branches and the mask bits with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "area", "category",
      "sub_category", "custom_fields", "dependencies", "price_from", "price_to")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priceFrom")

  /**
   * Volatile so that a cached constructor becomes visible to other threads; concurrent first calls
   * may each do the lookup and store their own result.
   */
  @Volatile
  private var constructorRef: Constructor<PreSelectedData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PreSelectedData").append(')')
  }

  override fun fromJson(reader: JsonReader): PreSelectedData {
    var city: String? = null
    var area: String? = null
    var category: String? = null
    var subCategory: String? = null
    var customFields: String? = null
    var dependencies: String? = null
    var priceFrom: Int? = null
    var priceTo: Int? = null

    // Starts with every bit set, and each recognised key clears its own bit, so a bit still set
    // later means "use the default". A JSON null still clears the bit, so an explicit null
    // replaces the default with null instead of keeping it.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          area = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          category = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          subCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          customFields = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          dependencies = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          priceFrom = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          // priceTo has no bit in mask0, so the value read here, or null when the key is absent,
          // is passed unchanged on both constructor paths.
          priceTo = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xffffff80 has only the low seven bits clear, meaning all seven tracked keys appeared.
    // Example: JSON with only city and area leaves mask0 at 0xfffffffc, so the reflective path
    // runs and the still-set bits 2 to 6 select defaults for category through priceFrom.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PreSelectedData(
          city = city, area = area, category = category, subCategory = subCategory,
          customFields = customFields, dependencies = dependencies, priceFrom = priceFrom,
          priceTo = priceTo)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PreSelectedData> = this.constructorRef ?:
          PreSelectedData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }

      localConstructor.newInstance(
      /* city = */ city,
      /* area = */ area,
      /* category = */ category,
      /* subCategory = */ subCategory,
      /* customFields = */ customFields,
      /* dependencies = */ dependencies,
      /* priceFrom = */ priceFrom,
      /* priceTo = */ priceTo,
      /* mask0 = */ mask0,
      /* constructorMarker = */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreSelectedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("sub_category")
    stringAdapter.toJson(writer, value_.subCategory)
    writer.name("custom_fields")
    stringAdapter.toJson(writer, value_.customFields)
    writer.name("dependencies")
    stringAdapter.toJson(writer, value_.dependencies)
    writer.name("price_from")
    // A null price goes through the writer's null handling, so whether its key appears depends on
    // the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.priceFrom)
    writer.name("price_to")
    nullableIntAdapter.toJson(writer, value_.priceTo)
    writer.endObject()
  }
}
