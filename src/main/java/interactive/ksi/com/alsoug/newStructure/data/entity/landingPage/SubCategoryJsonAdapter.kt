/*
 * Converts SubCategory to and from JSON with Moshi. fromJson reads the object once, matches each
 * key against the options table and hands its value to one of three shared adapters, while a
 * bitmask records which of the 14 properties appeared. If all of them appeared, it calls the
 * primary constructor directly; otherwise it calls Kotlin's default-arguments constructor, found
 * once by reflection and cached, so absent keys take their declared defaults. toJson writes the
 * keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class SubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategory>() {
  /**
   * The position of each key here is the index selectName returns, and both the when branches and
   * each property's mask bit depend on it, so reordering one without the others would assign
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category_name",
      "category_slug", "min_price", "max_price", "hint", "parent_category_name",
      "parent_category_slug", "uri", "parent", "category_status", "category_type", "image_path",
      "childs")

  /**
   * Shared by all five Int properties, which are read as boxed Int so they can hold null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by all eight String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "categoryName")

  private val childsAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "childs")

  @Volatile
  private var constructorRef: Constructor<SubCategory>? = null

  override fun fromJson(reader: JsonReader): SubCategory {
    var id: Int? = null
    var categoryName: String? = null
    var categorySlug: String? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null
    var hint: String? = null
    var parentCategoryName: String? = null
    var parentCategorySlug: String? = null
    var uri: String? = null
    var parent: Int? = null
    var categoryStatus: String? = null
    var categoryType: Int? = null
    var imagePath: String? = null
    var childs: List<Any>? = null
    // Starts with all bits set; reading the key at index i clears bit i, so a bit that is still
    // set afterwards means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          minPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          maxPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hint = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          parentCategoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          parentCategorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          uri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          parent = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          categoryStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          categoryType = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          imagePath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // An explicit JSON null for childs fails here rather than reaching the non-null
          // property, while an absent childs key falls back to the default instead.
          childs = childsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childs", "childs",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested arrays or objects, so unknown keys do not
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has only bits 0 to 13 cleared, which happens only when all 14 keys were read. For
    // example, JSON holding just id and childs clears bits 0 and 13 but leaves bits 1 to 12 set,
    // so it takes the constructor branch below.
    return if (mask0 == 0xffffc000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      SubCategory(
          id = id,
          categoryName = categoryName,
          categorySlug = categorySlug,
          minPrice = minPrice,
          maxPrice = maxPrice,
          hint = hint,
          parentCategoryName = parentCategoryName,
          parentCategorySlug = parentCategorySlug,
          uri = uri,
          parent = parent,
          categoryStatus = categoryStatus,
          categoryType = categoryType,
          imagePath = imagePath,
          childs = childs as List<Any>
      )
    } else {
      // Looks up Kotlin's default-arguments constructor, whose parameters are the 14 properties,
      // an Int mask and a marker; it is looked up once and then reused.
      val localConstructor: Constructor<SubCategory> = this.constructorRef ?:
          SubCategory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Each bit still set in mask0 makes the constructor use the declared default instead of the
      // passed value, so an absent childs, still null here, becomes an empty list; null fills the
      // marker slot.
      localConstructor.newInstance(
          id,
          categoryName,
          categorySlug,
          minPrice,
          maxPrice,
          hint,
          parentCategoryName,
          parentCategorySlug,
          uri,
          parent,
          categoryStatus,
          categoryType,
          imagePath,
          childs,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes each of the 14 keys in the same order as the options table and passes null values
    // through to the shared adapters.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("category_name")
    stringAdapter.toJson(writer, value.categoryName)
    writer.name("category_slug")
    stringAdapter.toJson(writer, value.categorySlug)
    writer.name("min_price")
    intAdapter.toJson(writer, value.minPrice)
    writer.name("max_price")
    intAdapter.toJson(writer, value.maxPrice)
    writer.name("hint")
    stringAdapter.toJson(writer, value.hint)
    writer.name("parent_category_name")
    stringAdapter.toJson(writer, value.parentCategoryName)
    writer.name("parent_category_slug")
    stringAdapter.toJson(writer, value.parentCategorySlug)
    writer.name("uri")
    stringAdapter.toJson(writer, value.uri)
    writer.name("parent")
    intAdapter.toJson(writer, value.parent)
    writer.name("category_status")
    stringAdapter.toJson(writer, value.categoryStatus)
    writer.name("category_type")
    intAdapter.toJson(writer, value.categoryType)
    writer.name("image_path")
    stringAdapter.toJson(writer, value.imagePath)
    writer.name("childs")
    childsAdapter.toJson(writer, value.childs)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubCategory").append(')') }
}
