/*
 * Converts Cities objects to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table and records the keys it saw in a bitmask. If every key was seen, it calls the
 * Cities constructor directly. Otherwise it calls a cached reflective constructor that takes the
 * mask, so Cities' declared parameter defaults fill the gaps. toJson writes every field back under
 * the same JSON names, so both directions share one key mapping.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Cities>() {

    /**
     * selectName returns a key's position in this list. The indices 0 to 11 in fromJson, and each
     * mask bit 1 shl index, depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("note",
            "created_by",
            "long",
            "city_slug",
            "city_name",
            "updated_at",
            "updated_by",
            "city_name_en",
            "country_id",
            "lat",
            "city_id",
            "order")

    /**
     * Shared by note and created_by, which are both typed Any. The last argument is a field name
     * that Moshi uses in its error messages.
     */
    private val noteAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "note")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jsonMemberLong")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "updatedBy")

    /**
     * Holds the reflective constructor after its first lookup, so later incomplete objects skip
     * the search. Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Cities>? = null

     override fun fromJson(reader: JsonReader): Cities? {
        var note: Any? = null
        var createdBy: Any? = null
        var jsonMemberLong: String? = null
        var citySlug: String? = null
        var cityName: String? = null
        var updatedAt: String? = null
        var updatedBy: Int? = null
        var cityNameEn: String? = null
        var countryId: Int? = null
        var lat: String? = null
        var cityId: Int? = null
        var order: Int? = null
        // Starts with all bits set, and each recognised key clears bit 1 shl index, so a low bit
        // still set means that key never appeared. A key given as JSON null still clears its bit
        // and stores null. A repeated key overwrites the earlier value.
        var mask0 = -1
         reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    note = noteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    createdBy = noteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    jsonMemberLong = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    citySlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    updatedBy = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    cityNameEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    countryId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    lat = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    cityId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    order = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // Seeing all twelve keys yields 0xfffff000, with the low 12 bits cleared. Example: input
        // holding only city_id clears bit 0x400, giving 0xfffffbff, so the else branch runs.
        return if (mask0 == 0xfffff000.toInt()) {
             Cities(
                note = note,
                createdBy = createdBy,
                longitude = jsonMemberLong,
                citySlug = citySlug,
                cityName = cityName,
                updatedAt = updatedAt,
                updatedBy = updatedBy,
                cityNameEn = cityNameEn,
                countryID = countryId,
                latitude = lat,
                cityID = cityId,
                sortOrder = order
            )
        } else {
            // Some keys were missing. Kotlin's defaults constructor takes the mask and a
            // DefaultConstructorMarker and applies Cities' declared default for each parameter
            // whose bit is still set.
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match Cities' primary constructor in order, using
                // Int.javaObjectType for nullable Ints, followed by a primitive int mask and the
                // marker. Any change to Cities' fields must be mirrored here and in newInstance.
                localConstructor = Cities::class.java.getDeclaredConstructor( Any::class.java,
                        Any::class.java, String::class.java, String::class.java, String::class.java,
                                String::class.java, Int::class.javaObjectType,
                                String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot.
            localConstructor.newInstance(note, createdBy, jsonMemberLong, citySlug,
                    cityName, updatedAt, updatedBy, cityNameEn, countryId, lat, cityId,
                    order, mask0, null)
        }
    }

     override fun toJson(writer: JsonWriter, value_: Cities?) {
        // A null value throws instead of writing JSON null. A nullSafe() wrapper handles null
        // before this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         // Writes all twelve names in table order. Whether a null field's name appears depends on
         // the writer's serializeNulls setting.
         writer.beginObject()
         writer.name("note")
        noteAdapter.toJson(writer, value_.note)
         writer.name("created_by")
        noteAdapter.toJson(writer, value_.createdBy)
         writer.name("long")
        stringAdapter.toJson(writer, value_.longitude)
         writer.name("city_slug")
        stringAdapter.toJson(writer, value_.citySlug)
         writer.name("city_name")
        stringAdapter.toJson(writer, value_.cityName)
         writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
         writer.name("updated_by")
        integerAdapter.toJson(writer, value_.updatedBy)
         writer.name("city_name_en")
        stringAdapter.toJson(writer, value_.cityNameEn)
         writer.name("country_id")
        integerAdapter.toJson(writer, value_.countryID)
         writer.name("lat")
        stringAdapter.toJson(writer, value_.latitude)
         writer.name("city_id")
        integerAdapter.toJson(writer, value_.cityID)
         writer.name("order")
        integerAdapter.toJson(writer, value_.sortOrder)
         writer.endObject()
    }

     override fun toString(): String {
        // 28 is the exact length of GeneratedJsonAdapter(Cities): 21 + 6 + 1.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Cities")
            append(')')
        }
    }

}
