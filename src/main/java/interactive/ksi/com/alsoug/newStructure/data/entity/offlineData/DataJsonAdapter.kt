/*
 * Converts between a JSON object with categories, cities and currencies keys and Data, using a
 * Moshi list adapter for each key. fromJson records in a bit mask whether categories and cities
 * appeared, the two properties with defaults. It then builds Data either through the plain
 * constructor or through the Kotlin default-argument constructor, which is cached after its first
 * reflective lookup. toJson writes the three lists back under the same names.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: Options = Options.of("categories", "cities", "currencies")

    private val categoriesAdapter: JsonAdapter<List<Category>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")

    private val citiesAdapter: JsonAdapter<List<City>?> = moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(), "cities")

    private val currenciesAdapter: JsonAdapter<List<Currency>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java), emptySet(), "currencies")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        // Bit 0 stands for categories and bit 1 for cities. Currencies has no default in Data, so
        // reading it clears no bit, and an absent currencies key leaves it null.
        var mask0 = -1

        var categories: List<Category>? = null
        var cities: List<City>? = null
        var currencies: List<Currency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    categories = this.categoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cities = this.citiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> currencies = this.currenciesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both categories and cities were read, so no default is needed. For
        // example, {"cities":[]} leaves mask0 at 0xfffffffd; bit 0 is still set, so the
        // default-argument constructor supplies emptyList() for categories while cities comes from
        // the JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            return Data(categories, cities, currencies)
        } else {
            // Matches Data's default-argument constructor: three List parameters, then the int
            // mask and the marker type. The result is stored in constructorRef so later calls skip
            // the lookup.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<Data> =
                this.constructorRef ?: Data::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            return localConstructor.newInstance(categories, cities, currencies, mask0, null)
        }
    }

    /**
     * Writes all three names in order. Null lists are emitted or dropped according to the writer's
     * serializeNulls setting, and a null Data is refused unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            run {
                writer.name("categories")
                this.categoriesAdapter.toJson(writer, value_.categories)
            }
            run {
                writer.name("cities")
                this.citiesAdapter.toJson(writer, value_.cities)
            }
            run {
                writer.name("currencies")
                this.currenciesAdapter.toJson(writer, value_.currencies)
            }
            writer.endObject()
        }
    }
}
