/*
 * Converts FiltersData to and from JSON with Moshi. fromJson walks the object once and hands each
 * known key's value to a typed list adapter. It clears one mask bit per key it finds, and the mask
 * then picks either the plain constructor or the Kotlin defaults constructor. That constructor is
 * found by reflection and cached in constructorRef. toJson writes the six keys in a fixed order
 * through the same adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import java.lang.reflect.Constructor

class FiltersDataJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersData>() {

  /**
   * selectName returns the index into this list, or -1 for an unknown key, so this order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cities",
      "areas",
      "categories",
      "subCategories",
      "customFields",
      "dependencies")

  private val citiesAdapter: JsonAdapter<List<City>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      City::class.java), emptySet(), "cities")

  /**
   * Its result is stored without a null check, so areas is the only field that can hold null after
   * parsing.
   */
  private val areasAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "areas")

  private val categoriesAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
          "categories")

  private val subCategoriesAdapter: JsonAdapter<List<SubCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java),
          emptySet(), "subCategories")

  // Shared by "customFields" and "dependencies"
  private val customFieldsAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "customFields")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads may
   * still both look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<FiltersData>? = null

  override fun fromJson(reader: JsonReader): FiltersData {
    // Starts with all bits set. Bits 0 to 5 follow parameter order from cities to dependencies,
    // and a bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var cities: List<City>? = null
    var areas: List<Any?>? = null
    var categories: List<Category>? = null
    var subCategories: List<SubCategory>? = null
    var customFields: List<Any?>? = null
    var dependencies: List<Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cities = citiesAdapter.fromJson(reader)
          if (cities == null) {
            // An explicit JSON null for a non-nullable list fails here with a JsonDataException
            // naming the field and the reader's path.
            throw Util.unexpectedNull("cities", "cities", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areas = areasAdapter.fromJson(reader)
          // A JSON null is stored as is, and since the bit is cleared, it replaces the empty-list
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categories = categoriesAdapter.fromJson(reader)
          if (categories == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subCategories = subCategoriesAdapter.fromJson(reader)
          if (subCategories == null) {
            throw Util.unexpectedNull("subCategories", "subCategories", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          customFields = customFieldsAdapter.fromJson(reader)
          if (customFields == null) {
            throw Util.unexpectedNull("customFields", "customFields", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dependencies = customFieldsAdapter.fromJson(reader)
          if (dependencies == null) {
            throw Util.unexpectedNull("dependencies", "dependencies", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, which happens only when all six keys were
    // read. Example: JSON with only cities and categories leaves 0xfffffffa, with bits 1, 3, 4 and
    // 5 still set. The reflective path then runs, and areas, subCategories, customFields and
    // dependencies get emptyList().
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            FiltersData(
        cities = cities as List<City>,
        areas = areas,
        categories = categories as List<Category>,
        subCategories = subCategories as List<SubCategory>,
        customFields = customFields as List<Any?>,
        dependencies = dependencies as List<Any?>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FiltersData> = this.constructorRef ?:
          FiltersData::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the synthetic constructor's layout: the six values, with null for any
      // absent one, then the mask and a null marker. Kotlin substitutes defaults wherever a bit is
      // set.
      localConstructor.newInstance(cities, areas, categories, subCategories, customFields, dependencies, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, data: FiltersData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order; whether a null areas appears or is dropped depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cities")
    citiesAdapter.toJson(writer, data.cities)
    writer.name("areas")
    areasAdapter.toJson(writer, data.areas)
    writer.name("categories")
    categoriesAdapter.toJson(writer, data.categories)
    writer.name("subCategories")
    subCategoriesAdapter.toJson(writer, data.subCategories)
    writer.name("customFields")
    customFieldsAdapter.toJson(writer, data.customFields)
    writer.name("dependencies")
    customFieldsAdapter.toJson(writer, data.dependencies)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of GeneratedJsonAdapter(FiltersData): 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FiltersData").append(')') }
}
