package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import xc.v_2
import yc.b_2

/* ktlint-disable no-empty-first-line-in-method-block */
/* ktlint-disable no-consecutive-blank-lines */
/* ktlint-disable no-multi-spaces */
/* ktlint-disable max-line-length */
class FiltersDataJsonAdapter(moshi: s_2) : f_2<FiltersData>() {
    /**
     * Each name's position is the branch number matched in c, so a reorder here must be mirrored
     * in those branches and their mask bits.
     */
    private val options: k_2.a_2 = k_2.a_2.a("areas",
        "categories",
        "cities",
        "customFields",
        "dependencies",
        "subCategories")

    /**
     * This one adapter serves areas, customFields, dependencies and subCategories, all read as
     * lists of untyped values.
     */
    private val listOfObjectAdapter: f_2<List<Any>?> = moshi.f(
        v_2.j(List::class.java,
            Any::class.java),
        emptySet(),
        "areas")

    private val listOfCategoryAdapter: f_2<List<Category>?> = moshi.f(
        v_2.j(List::class.java,
            Category::class.java),
        emptySet(),
        "categories")

    private val listOfCityAdapter: f_2<List<City>?> = moshi.f(
        v_2.j(List::class.java,
            City::class.java),
        emptySet(),
        "cities")

    @Volatile
    private var constructorRef: Constructor<FiltersData>? = null

    override fun c(reader: k_2): FiltersData {
        var areas: List<Any>? = null
        var categories: List<Category>? = null
        var cities: List<City>? = null
        var customFields: List<Any>? = null
        var dependencies: List<Any>? = null
        var subCategories: List<Any>? = null

        reader.e()
        // Reading field n clears bit n for all six fields. Bits still set mark lists left to their
        // empty defaults.
        var mask0 = -1
        @Suppress("LoopToCallChain")
        while (reader.z()) {
            when (reader.l0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.A0()
                    reader.E0()
                }
                0 -> {
                    areas = listOfObjectAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categories = listOfCategoryAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cities = listOfCityAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customFields = listOfObjectAdapter.c(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dependencies = listOfObjectAdapter.c(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    subCategories = listOfObjectAdapter.c(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.l()
        // The plain constructor is used only when all six keys were present. Example: a body with
        // only cities gives 0xfffffffb, so the other five lists default to empty.
        if (mask0 == 0xffffffc0.toInt()) {
            return FiltersData(
                areas, categories, cities, customFields, dependencies, subCategories)
        }

        // The defaults constructor is looked up reflectively once and cached. A race between
        // threads only repeats the lookup.
        var localConstructor: Constructor<FiltersData>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = FiltersData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                b_2.c)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            areas, categories, cities, customFields, dependencies, subCategories, mask0, null)
    }

    override fun j(writer: p_2, value_: FiltersData?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.H("areas")
        listOfObjectAdapter.j(writer, value_.areas)
        writer.H("categories")
        listOfCategoryAdapter.j(writer, value_.categories)
        writer.H("cities")
        listOfCityAdapter.j(writer, value_.cities)
        writer.H("customFields")
        listOfObjectAdapter.j(writer, value_.customFields)
        writer.H("dependencies")
        listOfObjectAdapter.j(writer, value_.dependencies)
        writer.H("subCategories")
        listOfObjectAdapter.j(writer, value_.subCategories)
        writer.t()
    }

    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("FiltersData")
            .append(')').toString()
    }
}
