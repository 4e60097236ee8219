/*
 * Converts between JSON objects and FiltersData values for Moshi. fromJson maps six keys to six
 * list properties: it reads typed lists for categories and cities, reads untyped lists for the
 * other four through one shared adapter, and records each key it sees in a bit mask. If all six
 * keys were present, it calls the constructor directly. Otherwise it uses Kotlin's synthetic
 * defaults constructor, looked up once by reflection and cached, which fills the missing lists
 * with their empty-list defaults. toJson writes all six keys back in option order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/* ktlint-disable no-empty-first-line-in-method-block */
/* ktlint-disable no-consecutive-blank-lines */
/* ktlint-disable no-multi-spaces */
/* ktlint-disable max-line-length */
class FiltersDataJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersData>() {
    /**
     * The index of each name is what selectName returns, and it picks the matching when branch
     * below: areas is 0 and subCategories is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areas",
        "categories",
        "cities",
        "customFields",
        "dependencies",
        "subCategories")

    /**
     * Its element type is Any, so elements are read as untyped values. Shared by areas,
     * customFields, dependencies and subCategories.
     */
    private val listOfObjectAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            Any::class.java),
        emptySet(),
        "areas")

    /**
     * Built with newParameterizedType because a plain List class token would lose the Category
     * element type.
     */
    private val listOfCategoryAdapter: JsonAdapter<List<Category>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            Category::class.java),
        emptySet(),
        "categories")

    /**
     * Built the same way as above so that the element type stays City.
     */
    private val listOfCityAdapter: JsonAdapter<List<City>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            City::class.java),
        emptySet(),
        "cities")

    @Volatile
    private var constructorRef: Constructor<FiltersData>? = null

    override fun fromJson(reader: JsonReader): FiltersData {
        var areas: List<Any>? = null
        var categories: List<Category>? = null
        var cities: List<City>? = null
        var customFields: List<Any>? = null
        var dependencies: List<Any>? = null
        var subCategories: List<Any>? = null

        reader.beginObject()
        // All bits start set. Keys 0 to 5 clear bits 0 to 5 in option order, whether the value
        // read is a list or null.
        var mask0 = -1
        @Suppress("LoopToCallChain")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    areas = listOfObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categories = listOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cities = listOfCityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customFields = listOfObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dependencies = listOfObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    subCategories = listOfObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is reached only when all six keys are present. Example: a body holding only
        // cities clears bit 2 alone, giving 0xfffffffb, so the other five properties take their
        // empty-list defaults through the reflective path.
        if (mask0 == 0xffffffc0.toInt()) {
            return FiltersData(
                areas, categories, cities, customFields, dependencies, subCategories)
        }

        var localConstructor: Constructor<FiltersData>? = this.constructorRef
        // Reflection happens only on the first call that misses a key; later calls reuse the
        // cached constructor.
        if (localConstructor == null) {
            // Each list parameter is looked up as the erased List class, followed by the int mask
            // and the marker type. This parameter list must match FiltersData's constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = FiltersData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // mask0 tells the constructor which of the six lists to replace with their defaults; the
        // null is the marker argument.
        return localConstructor.newInstance(
            areas, categories, cities, customFields, dependencies, subCategories, mask0, null)
    }

    /**
     * A null FiltersData throws NullPointerException; wrapping the adapter in nullSafe() is the
     * way to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: FiltersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options, and each list goes to the same
        // adapter that reads it.
        writer.beginObject()
        writer.name("areas")
        listOfObjectAdapter.toJson(writer, value_.areas)
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("cities")
        listOfCityAdapter.toJson(writer, value_.cities)
        writer.name("customFields")
        listOfObjectAdapter.toJson(writer, value_.customFields)
        writer.name("dependencies")
        listOfObjectAdapter.toJson(writer, value_.dependencies)
        writer.name("subCategories")
        listOfObjectAdapter.toJson(writer, value_.subCategories)
        writer.endObject()
    }

    /**
     * 33 = 21 for the prefix + 11 for FiltersData + 1 for the closing parenthesis, which is the
     * exact output length.
     */
    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("FiltersData")
            .append(')').toString()
    }
}
