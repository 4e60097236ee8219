package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import yc.b_2

@Suppress("unused")
class CountryCityJsonAdapter(moshi: s_2) : f_2<CountryCity>() {

    /**
     * Each name's position is the branch number matched in c, so a reorder here must be mirrored
     * in those branches and in the bit each branch clears.
     */
    private val options: k_2.a_2 = k_2.a_2.a(
        "id",
        "latitude",
        "longitude",
        "name",
        "name_en",
        "slug",
        "units_count"
    )

    private val intAdapter: f_2<Int?> = moshi.f(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    // Latitude and longitude are read as untyped values.
    private val objectAdapter: f_2<Any?> = moshi.f(
        Any::class.java,
        emptySet(),
        "latitude"
    )

    private val nullableAnyAdapter: f_2<String?> = moshi.f(
        String::class.java,
        emptySet(),
        "name"
    )


    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CountryCity>? = null

    override fun c(reader: k_2): CountryCity {
        var id: Int? = null
        var latitude: Any? = null
        var longitude: Any? = null
        var name: String? = null
        var name_en: String? = null
        var slug: String? = null
        var units_count: Int? = null
        reader.e()
        // Starts with every bit set, and reading field n clears bit n. Bits still set tell the
        // defaults constructor which parameters keep their Kotlin defaults.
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
                    id = intAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    latitude = objectAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    longitude = objectAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    name = nullableAnyAdapter.c(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    name_en = nullableAnyAdapter.c(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    slug = nullableAnyAdapter.c(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // units_count clears no bit, so whether it is present never changes which
                    // constructor path is taken.
                    units_count = intAdapter.c(reader)
                }
            }
        }
        reader.l()
        // The plain constructor is used only when all six masked fields were present. Example: a
        // body with only id and name gives 0xfffffff6, so latitude, longitude, name_en and slug
        // take their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            return CountryCity(
                id, latitude, longitude, name, name_en, slug, units_count
            )
        }

        // Reflectively invoke the synthetic defaults constructor, caching it after the first lookup.
        var localConstructor: Constructor<CountryCity>? = this.constructorRef
        if (localConstructor == null) {
            // The parameter list is the fields in declaration order, then the int mask, then
            // b_2.c, and must change whenever the class does.
            localConstructor = CountryCity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Any::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                b_2.c
            )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            id, latitude,
            longitude,
            name, name_en, slug, units_count, mask0, null
        )
    }

    override fun j(writer: p_2, value_: CountryCity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.H("id")
        intAdapter.j(writer, value_.id)
        writer.H("latitude")
        objectAdapter.j(writer, value_.latitude)
        writer.H("longitude")
        objectAdapter.j(writer, value_.longitude)

        writer.H("name")
        nullableAnyAdapter.j(writer, value_.name)
        writer.H("name_en")
        nullableAnyAdapter.j(writer, value_.nameEn)
        writer.H("slug")
        nullableAnyAdapter.j(writer, value_.slug)
        writer.H("units_count")
        intAdapter.j(writer, value_.unitsCount)
        writer.t()
    }

    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("CountryCity")
            .append(')').toString()
    }
}
