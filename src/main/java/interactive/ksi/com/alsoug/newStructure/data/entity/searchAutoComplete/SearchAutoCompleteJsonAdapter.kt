/*
 * Converts between JSON objects and SearchAutoComplete values with Moshi, mapping snake_case keys
 * such as area_id and parent_category_slug to the class's properties. fromJson reads keys in any
 * order and skips unknown ones. It records in a bitmask which of the first sixteen keys were seen,
 * then either calls the primary constructor directly or, when some were missing, calls a
 * defaults-aware constructor found by reflection and cached in constructorRef. toJson writes every
 * property under its key in a fixed order. The int and string element adapters are obtained from
 * the Moshi instance once and shared by all fields of that type.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class SearchAutoCompleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchAutoComplete>() {
  /**
   * The order of these keys sets the indices returned by selectName, so the when branches below
   * and the bit each one clears depend on it; reordering keys means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area_id", "area_name",
      "area_slug", "category_id", "category_name", "category_slug", "city_id", "city_name",
      "city_slug", "country_id", "country_name", "country_slug", "label",
      "parent_category_name", "parent_category_slug", "url", "type")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "areaId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "areaName")

  @Volatile
  private var constructorRef: Constructor<SearchAutoComplete>? = null

  override fun fromJson(reader: JsonReader): SearchAutoComplete {
    var areaId: Int? = null
    var areaName: String? = null
    var areaSlug: String? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var categorySlug: String? = null
    var cityId: Int? = null
    var cityName: String? = null
    var citySlug: String? = null
    var countryId: Int? = null
    var countryName: String? = null
    var countrySlug: String? = null
    var label: String? = null
    var parentCategoryName: String? = null
    var parentCategorySlug: String? = null
    var url: String? = null
    var type: String? = null
    // Starts with all bits set, and each of keys 0 to 15 clears the bit equal to its index when
    // read, even if its value is null. A bit that is still set marks a property whose default the
    // constructor must apply. A repeated key overwrites the variable and leaves the bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          areaId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areaName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          areaSlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          categoryId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          categorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cityId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          citySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          countryId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          countryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          countrySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          parentCategoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          parentCategorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        // type clears no bit, so whether it appears never affects which constructor path is taken
        // below.
        16 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside options are dropped together with their whole value, including nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 15 are all cleared, meaning every key with a bit was present. For
    // example, a body with just area_id and label leaves mask0 at 0xffffeffe, so the else branch
    // runs.
    if (mask0 == 0xffff0000.toInt()) {
      return SearchAutoComplete(
          areaId = areaId,
          areaName = areaName,
          areaSlug = areaSlug,
          categoryId = categoryId,
          categoryName = categoryName,
          categorySlug = categorySlug,
          cityId = cityId,
          cityName = cityName,
          citySlug = citySlug,
          countryId = countryId,
          countryName = countryName,
          countrySlug = countrySlug,
          label = label,
          parentCategoryName = parentCategoryName,
          parentCategorySlug = parentCategorySlug,
          url = url,
          type = type
      )
    } else {
      // Looks up the constructor whose parameters are the seventeen properties followed by an int
      // mask and Moshi's default-constructor marker type; Kotlin uses this shape to fill in
      // defaults for the parameters whose mask bits are set.
      val localConstructor: Constructor<SearchAutoComplete> = this.constructorRef ?:
          SearchAutoComplete::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments must follow the parameter order of the lookup above; the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          areaId,
          areaName,
          areaSlug,
          categoryId,
          categoryName,
          categorySlug,
          cityId,
          cityName,
          citySlug,
          countryId,
          countryName,
          countrySlug,
          label,
          parentCategoryName,
          parentCategorySlug,
          url,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seventeen names in a fixed order, however the value was read; whether null
   * properties show up depends on the writer's serializeNulls setting. A null value throws, so
   * callers with nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SearchAutoComplete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area_id")
    intAdapter.toJson(writer, value_.areaId)
    writer.name("area_name")
    stringAdapter.toJson(writer, value_.areaName)
    writer.name("area_slug")
    stringAdapter.toJson(writer, value_.areaSlug)
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("category_slug")
    stringAdapter.toJson(writer, value_.categorySlug)
    writer.name("city_id")
    intAdapter.toJson(writer, value_.cityId)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("city_slug")
    stringAdapter.toJson(writer, value_.citySlug)
    writer.name("country_id")
    intAdapter.toJson(writer, value_.countryId)
    writer.name("country_name")
    stringAdapter.toJson(writer, value_.countryName)
    writer.name("country_slug")
    stringAdapter.toJson(writer, value_.countrySlug)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("parent_category_name")
    stringAdapter.toJson(writer, value_.parentCategoryName)
    writer.name("parent_category_slug")
    stringAdapter.toJson(writer, value_.parentCategorySlug)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity of 40 is exactly the length of the resulting text: 21 for the prefix, 18 for the
   * class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SearchAutoComplete").append(')')
  }
}
