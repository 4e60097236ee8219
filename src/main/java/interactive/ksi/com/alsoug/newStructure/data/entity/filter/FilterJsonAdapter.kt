/*
 * Turns a JSON object into a Filter and back, using one Moshi list adapter for each of the six
 * keys. fromJson reads keys in any order, skips unknown ones, and records in mask0 which of the
 * six were seen. When all six were seen it calls the ordinary constructor. Otherwise it calls
 * Filter's defaults constructor, found by reflection once and cached, so the missing lists take
 * their declared defaults. toJson writes the six keys in a fixed order and refuses a null Filter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.DependencyX
import java.lang.reflect.Constructor

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cities", "areas",
            "categories", "subCategories", "customFields", "dependencies")

    /**
     * Element adapters are fetched from moshi once, when this adapter is built, and reused for
     * every read and write.
     */
    private val citiesAdapter: JsonAdapter<List<City>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
        "cities")

    private val areasAdapter: JsonAdapter<List<Area>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Area::class.java), emptySet(),
        "areas")

    private val categoriesAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
        emptySet(), "categories")

    private val subCategoriesAdapter: JsonAdapter<List<SubCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java),
        emptySet(), "subCategories")

    private val customFieldsAdapter: JsonAdapter<List<CustomField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java),
        emptySet(), "customFields")

    private val dependenciesAdapter: JsonAdapter<List<DependencyX>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DependencyX::class.java),
        emptySet(), "dependencies")

    /**
     * Caches the reflective constructor lookup across calls; volatile so a value stored by one
     * thread is seen by others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Filter").append(')')
    }

    override fun fromJson(reader: JsonReader): Filter {
        var cities: List<City>? = null
        var areas: List<Area>? = null
        var categories: List<Category>? = null
        var subCategories: List<SubCategory>? = null
        var customFields: List<CustomField>? = null
        var dependencies: List<DependencyX>? = null
        // Starts with all bits set; each key read clears its own bit, from bit 0 for cities up to
        // bit 5 (0x20) for dependencies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options; a key that appears twice is read again and
            // the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    cities = citiesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    areas = areasAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subCategories = subCategoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    customFields = customFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    dependencies = dependenciesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Both the unknown name and its whole value, nested or not, must be consumed
                    // so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor; otherwise let the
        // synthetic defaults constructor fill in the missing ones.
        if (mask0 == 0xffffffc0.toInt()) {
            return Filter(
                cities = cities,
                areas = areas,
                categories = categories,
                subCategories = subCategories,
                customFields = customFields,
                dependencies = dependencies
            )
        } else {
            // The parameter list is the six lists, then the int mask, then the marker type,
            // matching Kotlin's defaults constructor for Filter. Example: if only cities and areas
            // were read, mask0 is 0xfffffffc, so bits 2 to 5 stay set and categories through
            // dependencies get their empty-list defaults.
            val localConstructor = constructorRef ?:
                Filter::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The final null fills the marker parameter; values passed for fields whose bit is
            // still set are ignored in favour of the defaults.
            return localConstructor.newInstance(
                cities,
                areas,
                categories,
                subCategories,
                customFields,
                dependencies,
                mask0,
                null
            )
        }
    }

    /**
     * Only a non-null Filter can be written; a caller wanting null output needs the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, each through the same list adapter used for
        // reading, so a written Filter reads back with the same lists.
        writer.beginObject()
        writer.name("cities")
        citiesAdapter.toJson(writer, value_.cities)
        writer.name("areas")
        areasAdapter.toJson(writer, value_.areas)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("subCategories")
        subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.name("customFields")
        customFieldsAdapter.toJson(writer, value_.customFields)
        writer.name("dependencies")
        dependenciesAdapter.toJson(writer, value_.dependencies)
        writer.endObject()
    }
}
