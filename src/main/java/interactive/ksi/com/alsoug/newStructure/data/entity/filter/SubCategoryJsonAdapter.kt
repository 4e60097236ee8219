/*
 * Converts SubCategory to and from a JSON object with thirteen keys, including nested childs
 * arrays of further SubCategory objects and custom_fields arrays. fromJson reads keys in any
 * order, stores each in a local and clears that parameter's bit in mask0, and it skips unknown
 * keys. When all twelve defaulted parameters were seen it calls the primary constructor. Otherwise
 * it calls the synthetic defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes every property under the same keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategory>() {
  /**
   * Index order here matches the when branches in fromJson and the mask bit positions (index n
   * clears bit n), so all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category_name",
      "category_name_en", "category_slug", "min_price", "max_price", "parent", "baseParent",
      "category_status", "category_type", "childs", "custom_fields", "is_selected")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  /**
   * The element type SubCategory resolves to this adapter class, so nested childs arrays are
   * parsed recursively to whatever depth the JSON has.
   */
  private val nullableListOfSubCategoryAdapter:
      JsonAdapter<List<SubCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubCategory::class.javaObjectType), emptySet(), "childs")

  private val nullableListOfCustomFieldAdapter:
      JsonAdapter<List<CustomField>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomField::class.java), emptySet(), "customFields")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  /**
   * Filled on the first fromJson call that misses a defaulted key, and later calls reuse it;
   * concurrent first calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubCategory>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): SubCategory {
    var id: Int? = null
    var categoryName: String? = null
    var categoryNameEn: String? = null
    var categorySlug: String? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null
    var parent: Int? = null
    var baseParent: Int? = null
    var categoryStatus: String? = null
    var categoryType: Int? = null
    var childs: List<SubCategory>? = null
    var customFields: List<CustomField>? = null
    var isSelected: Boolean? = null

    // All bits start set, and clearing bit n records that the key at options index n was present.
    // This happens even when the value was JSON null, which then overrides the default with null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          categoryNameEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          categorySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          minPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          maxPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          parent = intAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          baseParent = intAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          categoryStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          categoryType = intAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          childs = nullableListOfSubCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          customFields = nullableListOfCustomFieldAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          // isSelected clears no bit because it has no default in SubCategory; when is_selected is
          // absent, the value stays null, and both constructor paths receive that null.
          isSelected = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffff000 has exactly the low twelve bits clear, one for each defaulted parameter. Example:
    // an object with only id and is_selected leaves mask0 at 0xfffffffe, so the reflective path
    // runs. Bits 1 to 11 then give null for the strings and numbers and emptyList() for childs and
    // customFields, whereas an explicit childs null would yield null.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubCategory(
          id = id, categoryName = categoryName, categoryNameEn = categoryNameEn,
          categorySlug = categorySlug, minPrice = minPrice, maxPrice = maxPrice, parent = parent,
          baseParent = baseParent, categoryStatus = categoryStatus, categoryType = categoryType,
          childs = childs, customFields = customFields, isSelected = isSelected)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubCategory> = this.constructorRef ?:
          SubCategory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }

      // The marker is passed as null; the mask tells the constructor which of the preceding
      // arguments to replace with their defaults.
      localConstructor.newInstance(
      /* id = */ id,
      /* categoryName = */ categoryName,
      /* categoryNameEn = */ categoryNameEn,
      /* categorySlug = */ categorySlug,
      /* minPrice = */ minPrice,
      /* maxPrice = */ maxPrice,
      /* parent = */ parent,
      /* baseParent = */ baseParent,
      /* categoryStatus = */ categoryStatus,
      /* categoryType = */ categoryType,
      /* childs = */ childs,
      /* customFields = */ customFields,
      /* isSelected = */ isSelected,
      /* mask0 = */ mask0,
      /* constructorMarker = */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and whether a null key actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("category_name_en")
    stringAdapter.toJson(writer, value_.categoryNameEn)
    writer.name("category_slug")
    stringAdapter.toJson(writer, value_.categorySlug)
    writer.name("min_price")
    intAdapter.toJson(writer, value_.minPrice)
    writer.name("max_price")
    intAdapter.toJson(writer, value_.maxPrice)
    writer.name("parent")
    intAdapter.toJson(writer, value_.parent)
    writer.name("baseParent")
    intAdapter.toJson(writer, value_.baseParent)
    writer.name("category_status")
    stringAdapter.toJson(writer, value_.categoryStatus)
    writer.name("category_type")
    intAdapter.toJson(writer, value_.categoryType)
    writer.name("childs")
    nullableListOfSubCategoryAdapter.toJson(writer, value_.childs)
    writer.name("custom_fields")
    nullableListOfCustomFieldAdapter.toJson(writer, value_.customFields)
    writer.name("is_selected")
    nullableBooleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
