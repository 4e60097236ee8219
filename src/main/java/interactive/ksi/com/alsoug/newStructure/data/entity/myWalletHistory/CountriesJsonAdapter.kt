/*
 * Converts a Countries value to and from a JSON object with eight snake_case keys, handing each
 * value to one of three Moshi delegate adapters built once per adapter instance. Reading fills
 * local variables and a bit mask. When every defaulted field arrived, it calls the Kotlin
 * constructor directly. Otherwise it looks up and caches the synthetic defaults constructor, which
 * fills the missing fields. Writing emits all eight keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CountriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Countries>() {

    /**
     * The index of each name here is what selectName returns, so the order must match the when
     * branches in fromJson; adding a key means adding both a name and a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_id",
        "country_name",
        "country_name_en",
        "country_slug",
        "created_by",
        "note",
        "updated_at",
        "updated_by")

    /**
     * Shared by country_id and updated_by; the last argument is only the property name Moshi
     * reports in errors.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "countryId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryName")

    /**
     * created_by is typed Any, so whatever JSON value shape appears under that key is accepted
     * here.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "createdBy")

    /**
     * Cached result of the reflective lookup; volatile so a reference stored by one thread is seen
     * by others, while concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Countries>? = null

    override fun fromJson(reader: JsonReader): Countries {
        reader.beginObject()
        // Starts with all bits set; each recognised key clears its bit, so a bit still set at the
        // end marks a parameter that Kotlin should fill from its default.
        var mask = -1
        var countryId: Int? = null
        var countryName: String? = null
        var countryNameEn: String? = null
        var countrySlug: String? = null
        var createdBy: Any? = null
        var note: String? = null
        var updatedAt: String? = null
        var updatedBy: Int? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value, so extra fields in
            // the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryId = intAdapter.fromJson(reader)
                    // Bit 0 belongs to parameter 0; later branches clear 2, 4, and so on up to 64,
                    // in step with parameter positions.
                    mask = mask and 1.inv()
                }
                1 -> {
                    countryName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    countryNameEn = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    countrySlug = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    createdBy = anyAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    note = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    // The last parameter has no default value, so no mask bit is cleared
                    updatedBy = intAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The seven defaulted fields use bits 0 to 6, and clearing all of them from -1 gives -128,
        // so only a payload containing all seven keys takes the direct constructor. A duplicate
        // key just overwrites the variable and clears the same bit again.
        if (mask == -128) {
            return Countries(
                countryId = countryId,
                countryName = countryName,
                countryNameEn = countryNameEn,
                countrySlug = countrySlug,
                createdBy = createdBy,
                note = note,
                updatedAt = updatedAt,
                updatedBy = updatedBy
            )
        } else {
            // Reflection inlined
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the constructor Kotlin generates for default arguments: the eight
                // declared parameter types, then an Int mask and the marker type. If the parameter
                // list of Countries changes, this type list must change with it or the lookup
                // throws NoSuchMethodException.
                localConstructor = Countries::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Any::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: a payload without note leaves bit 5 set, so mask is -128 or 32, which is
            // -96, and Kotlin substitutes the default for note; the trailing null fills the marker
            // slot.
            val instance: Any? = localConstructor.newInstance(
                countryId,
                countryName,
                countryNameEn,
                countrySlug,
                createdBy,
                note,
                updatedAt,
                updatedBy,
                mask,
                null
            )
            return instance as Countries
        }
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need null support
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Countries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_id")
        intAdapter.toJson(writer, value.countryId)
        writer.name("country_name")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("country_name_en")
        stringAdapter.toJson(writer, value.countryNameEn)
        writer.name("country_slug")
        stringAdapter.toJson(writer, value.countrySlug)
        writer.name("created_by")
        anyAdapter.toJson(writer, value.createdBy)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("updated_by")
        intAdapter.toJson(writer, value.updatedBy)
        writer.endObject()
    }

    /**
     * 31 is the exact result length: 21 for the prefix, 9 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("Countries").append(')').toString()
    }
}
