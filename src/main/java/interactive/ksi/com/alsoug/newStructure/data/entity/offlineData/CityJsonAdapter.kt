/*
 * Converts City objects to and from JSON with Moshi, mapping snake_case keys such as city_id onto
 * City's properties. fromJson reads keys in any order and matches each one against the options
 * list by index. It stores the value and, for the eleven properties that have defaults, clears
 * that index's bit in a mask. After the object closes, the mask chooses between City's plain
 * constructor and its reflective default-argument constructor. toJson writes all twelve keys in
 * the same order as the options list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
    /**
     * A name's position is both its when branch and its mask bit in fromJson; is_selected at index
     * 11 has no bit because isSelected has no default in City.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city_id",
      "city_name", "city_name_en", "city_slug", "country_name", "country_id", "longitude",
      "latitude", "updated_at", "created_at", "areas", "is_selected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cityId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cityName")

    /**
     * A boxed Float adapter serves both longitude and latitude.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "longitude")

    private val areasAdapter: JsonAdapter<List<Area>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Area::class.java),
      emptySet(), "areas")

    /**
     * A boxed Boolean adapter is used because isSelected is nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<City>? = null

    override fun fromJson(reader: JsonReader): City {
        var cityId: Int? = null
        var cityName: String? = null
        var cityNameEn: String? = null
        var citySlug: String? = null
        var countryName: String? = null
        var countryId: Int? = null
        var longitude: Float? = null
        var latitude: Float? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        var areas: List<Area>? = null
        var isSelected: Boolean? = null
        // Every bit set means every defaulted parameter is still missing. Example: a body with
        // only city_id and city_name clears bits 0 and 1, which leaves -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cityId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // A present key clears its bit whatever value the adapter returns, so a JSON
                    // null that reaches this point replaces the constructor default instead of
                    // letting it apply.
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    cityNameEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    citySlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    countryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    countryId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    longitude = floatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    latitude = floatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    areas = areasAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // No bit is cleared here because isSelected has no default in City; if the key
                    // is absent, the value simply stays null and is passed as null.
                    isSelected = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 has only bits 0 through 10 clear, meaning every defaulted key was seen; bit 11 is
        // never touched, so is_selected has no effect on this test.
        if (mask0 == -2048) {
            return City(cityId, cityName, cityNameEn, citySlug, countryName, countryId, longitude,
                latitude, updatedAt, createdAt, areas, isSelected)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types mirror City's twelve parameters in order, then the Int mask
                // and the marker that Kotlin appends to a constructor with default arguments, so
                // they must change together with City.
                constructorRef = City::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
              String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Set bits make the constructor use City's defaults for those parameters. For example,
            // mask -4 keeps cityId and cityName, takes defaults for cityNameEn through areas, and
            // passes isSelected as given. The trailing null fills the marker slot.
            return constructorRef.newInstance(cityId, cityName, cityNameEn, citySlug, countryName,
                countryId, longitude, latitude, updatedAt, createdAt, areas, isSelected, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: City?) {
        // This adapter only accepts a non-null City; nullable positions need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, so each value reads back into
        // the same property.
        writer.name("city_id")
        intAdapter.toJson(writer, value.cityId)
        writer.name("city_name")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("city_name_en")
        stringAdapter.toJson(writer, value.cityNameEn)
        writer.name("city_slug")
        stringAdapter.toJson(writer, value.citySlug)
        writer.name("country_name")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("country_id")
        intAdapter.toJson(writer, value.countryId)
        writer.name("longitude")
        floatAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        floatAdapter.toJson(writer, value.latitude)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("areas")
        areasAdapter.toJson(writer, value.areas)
        writer.name("is_selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    /**
     * 26 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 4 for City
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("City").append(')')
    }
}
