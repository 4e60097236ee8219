/*
 * Converts between JSON objects and CountryCity values for Moshi. fromJson matches each key
 * against a fixed option table, reads its value with one of three shared field adapters, and
 * records in a bit mask which fields it has seen. It then builds the object either directly or
 * through Kotlin's synthetic defaults constructor, which is found once by reflection and cached in
 * constructorRef. toJson writes the same seven keys back in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CountryCityJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCity>() {

    /**
     * The index of each name is what selectName returns, so the when branches in fromJson depend
     * on this order: id is 0 and units_count is 6. Reordering or inserting a name shifts every
     * later branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "latitude",
        "longitude",
        "name",
        "name_en",
        "slug",
        "units_count"
    )

    /**
     * Shared by id and units_count; the boxed Integer class is requested so that the adapter's
     * type is Int?.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    // Latitude and longitude are read as untyped values.
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "latitude"
    )

    /**
     * Serves name, name_en and slug, all typed String?.
     */
    private val nullableAnyAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )


    @Volatile
    private var constructorRef: Constructor<CountryCity>? = null

    /**
     * Consumes exactly one JSON object, so the reader must be positioned at its opening brace.
     */
    override fun fromJson(reader: JsonReader): CountryCity {
        var id: Int? = null
        var latitude: Any? = null
        var longitude: Any? = null
        var name: String? = null
        var name_en: String? = null
        var slug: String? = null
        var units_count: Int? = null
        reader.beginObject()
        // Starts with every bit set. Each of the first six keys clears its own bit when found,
        // from id at bit 0 through slug at bit 5. A bit still set tells the defaults constructor
        // to use that parameter's declared default.
        var mask0 = -1
        @Suppress("LoopToCallChain")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped first: on a miss, selectName returns -1 without
                    // consuming the name.
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // The bit is cleared whatever the value, so an explicit JSON null counts as
                    // present. A repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    latitude = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    longitude = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    name = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    name_en = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    slug = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // This branch leaves mask0 unchanged, so whether units_count appears has no
                    // effect on which construction path is taken.
                    units_count = intAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever the
        // caller reads next.
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, which happens only when all six tracked keys
        // were present; every argument is then known, and reflection is avoided. Example: a body
        // with only id and name gives -1 and not 1 and not 8 = 0xfffffff6, so it falls through to
        // the defaults constructor.
        if (mask0 == 0xffffffc0.toInt()) {
            return CountryCity(
                id, latitude, longitude, name, name_en, slug, units_count
            )
        }

        // Reflectively invoke the synthetic defaults constructor, caching it after the first lookup.
        var localConstructor: Constructor<CountryCity>? = this.constructorRef
        // The lookup runs only while the cache is still empty.
        if (localConstructor == null) {
            // The parameter list is the fields in declaration order, then the int mask, then
            // Util.DEFAULT_CONSTRUCTOR_MARKER, and must change whenever the class does.
            localConstructor = CountryCity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Any::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // mask0 fills the int parameter, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id, latitude,
            longitude,
            name, name_en, slug, units_count, mask0, null
        )
    }

    /**
     * Writes all seven keys on every call, passing each value to its adapter whether or not it is
     * null. name_en and units_count are read from the nameEn and unitsCount properties.
     */
    override fun toJson(writer: JsonWriter, value_: CountryCity?) {
        // A null top-level value is rejected rather than written as JSON null; the message points
        // to nullSafe() as the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("latitude")
        objectAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        objectAdapter.toJson(writer, value_.longitude)

        writer.name("name")
        nullableAnyAdapter.toJson(writer, value_.name)
        writer.name("name_en")
        nullableAnyAdapter.toJson(writer, value_.nameEn)
        writer.name("slug")
        nullableAnyAdapter.toJson(writer, value_.slug)
        writer.name("units_count")
        intAdapter.toJson(writer, value_.unitsCount)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 11
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("CountryCity")
            .append(')').toString()
    }
}
