/*
 * Converts CustomFieldsSuggest to and from JSON with Moshi, mapping each snake_case key to its
 * property. fromJson reads keys in any order, skips unknown ones, and records in a bit mask which
 * defaulted constructor parameters actually appeared. When all eight defaulted fields were present
 * it calls the normal constructor. Otherwise it calls the Kotlin synthetic default-argument
 * constructor through reflection, which is looked up once and then cached. toJson writes all nine
 * keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi JSON adapter for [CustomFieldsSuggest].
 */
class CustomFieldsSuggestJsonAdapter(
    moshi: Moshi): JsonAdapter<CustomFieldsSuggest>() {

    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of(
        "display_name",
        "field_name",
        "field_searchable",
        "value",
        "dis_value",
        "value_en",
        "display_name_en",
        "icon",
        "allow_index"
    )

    /**
     * One shared adapter serves all seven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Shared by fieldSearchable and allowIndex. The boxed Integer type lets a JSON null become a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fieldSearchable")

    @Volatile
    private var nullableConstructorRef: Constructor<CustomFieldsSuggest>? = null

    override fun fromJson(reader: JsonReader): CustomFieldsSuggest {

        reader.beginObject()
        // Starts with all bits set. Bit i is cleared when parameter i is read, so a bit that stays
        // set tells the synthetic constructor to use that parameter's default instead of the
        // passed value.
        var constructorMask = -1
        var displayName: String? = null
        var fieldName: String? = null
        var fieldSearchable: Int? = null
        var value: String? = null
        var disValue: String? = null
        var valueEn: String? = null
        var displayNameEn: String? = null
        var icon: String? = null
        var allowIndex: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values, so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }

                1 -> {
                    fieldName = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }

                2 -> {
                    fieldSearchable = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }

                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }

                4 -> {
                    disValue = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }

                5 -> {
                    valueEn = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }

                6 -> {
                    displayNameEn = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffbf.toInt()
                }

                7 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffff7f.toInt()
                }

                // allowIndex has no default, so it has no mask bit. If the key is absent, it stays
                // null and is passed as null.
                8 -> {
                    allowIndex = nullableIntAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7, the eight defaulted parameters, were all cleared. Example:
        // JSON with only display_name and icon leaves the mask at 0xffffff7e, so the reflective
        // path runs and fields 1 to 6 take their null defaults.
        if (constructorMask == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CustomFieldsSuggest(
                displayName,
                fieldName,
                fieldSearchable,
                value,
                disValue,
                valueEn,
                displayNameEn,
                icon,
                allowIndex
            )
        } else {
            // Reuse the same reflection-loaded constructor for every invocation with masked
            var localConstructor = nullableConstructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the nine properties, then the int mask, then a
                // DefaultConstructorMarker. This type list must match it exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = CustomFieldsSuggest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.nullableConstructorRef = it }
            }
            // The null argument fills the marker slot, and the mask selects which arguments are
            // replaced by defaults.
            return localConstructor.newInstance(
                displayName,
                fieldName,
                fieldSearchable,
                value,
                disValue,
                valueEn,
                displayNameEn,
                icon,
                allowIndex,
                constructorMask,
                null
            )
        }
    }

    /**
     * A null object is rejected outright. Null properties go through the nullable adapters, so
     * each is written as JSON null, or dropped with its key when the writer does not serialize
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: CustomFieldsSuggest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        this.nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("field_name")
        this.nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("field_searchable")
        this.nullableIntAdapter.toJson(writer, value_.fieldSearchable)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("dis_value")
        this.nullableStringAdapter.toJson(writer, value_.disValue)
        writer.name("value_en")
        this.nullableStringAdapter.toJson(writer, value_.valueEn)
        writer.name("display_name_en")
        this.nullableStringAdapter.toJson(writer, value_.displayNameEn)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("allow_index")
        this.nullableIntAdapter.toJson(writer, value_.allowIndex)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CustomFieldsSuggest")
        append(')')
    }
}
