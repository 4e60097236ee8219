/*
 * Converts Child objects to and from JSON with Moshi, mapping snake_case keys such as
 * category_name onto Child's properties. fromJson reads the object once and matches each key to
 * its index in the options list. It stores the value and clears that index's bit in a mask. Once
 * the object closes, the mask decides whether Child is built through its plain constructor or
 * through its reflective default-argument constructor. toJson writes all eleven keys in the same
 * order as the options list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildJsonAdapter(moshi: Moshi) : JsonAdapter<Child>() {
    /**
     * Each name's position is the index that selectName returns in fromJson and also the mask bit
     * it clears, so reordering this list means renumbering both the when branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
      "category_name", "category_name_en", "category_slug", "min_price", "max_price",
      "parent", "baseParent", "category_status", "category_type", "custom_fields")

    /**
     * One boxed Int adapter is shared by id, min_price, max_price, parent, baseParent and
     * category_type; the last argument only names a property for Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

    /**
     * Shared by all four string properties: category_name, category_name_en, category_slug and
     * category_status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "categoryName")

    private val customFieldsAdapter: JsonAdapter<List<CustomField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java),
      emptySet(), "customFields")

    @Volatile
    private var constructorRef: Constructor<Child>? = null

    override fun fromJson(reader: JsonReader): Child {
        var id: Int? = null
        var categoryName: String? = null
        var categoryNameEn: String? = null
        var categorySlug: String? = null
        var minPrice: Int? = null
        var maxPrice: Int? = null
        var parent: Int? = null
        var baseParent: Int? = null
        var categoryStatus: String? = null
        var categoryType: Int? = null
        var customFields: List<CustomField>? = null
        // Starts with every bit set; bit n stays set while the key at options index n is unseen,
        // which is the form Kotlin's default-argument constructor expects for parameters that
        // should take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing, so the last occurrence of a key wins.
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    categoryNameEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    categorySlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    minPrice = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    maxPrice = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    parent = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    baseParent = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    categoryStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    categoryType = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    customFields = customFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 has only bits 0 through 10 clear, meaning all eleven keys were present and the
        // primary constructor needs no defaults. Example: if only parent (bit 6) is missing, mask0
        // is -2048 + 64 = -1984 and the reflective branch runs instead.
        if (mask0 == -2048) {
            return Child(id, categoryName, categoryNameEn, categorySlug, minPrice, maxPrice,
                parent, baseParent, categoryStatus, categoryType, customFields)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types mirror Child's eleven properties in order, followed by the
                // Int mask and the DefaultConstructorMarker that Kotlin appends to a constructor
                // with default arguments, so any change to Child's properties must be repeated
                // here.
                constructorRef = Child::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Wherever a bit in mask0 is still set, the constructor ignores the null passed in
            // that slot and uses the declared default; the final null fills the marker parameter.
            return constructorRef.newInstance(id, categoryName, categoryNameEn, categorySlug,
                minPrice, maxPrice, parent, baseParent, categoryStatus, categoryType, customFields,
            mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Child?) {
        // This adapter only accepts a non-null Child; a nullable position needs the nullSafe
        // wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, so output read back through
        // fromJson lands on the same properties.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("category_name_en")
        stringAdapter.toJson(writer, value.categoryNameEn)
        writer.name("category_slug")
        stringAdapter.toJson(writer, value.categorySlug)
        writer.name("min_price")
        intAdapter.toJson(writer, value.minPrice)
        writer.name("max_price")
        intAdapter.toJson(writer, value.maxPrice)
        writer.name("parent")
        intAdapter.toJson(writer, value.parent)
        writer.name("baseParent")
        intAdapter.toJson(writer, value.baseParent)
        writer.name("category_status")
        stringAdapter.toJson(writer, value.categoryStatus)
        writer.name("category_type")
        intAdapter.toJson(writer, value.categoryType)
        writer.name("custom_fields")
        customFieldsAdapter.toJson(writer, value.customFields)
        writer.endObject()
    }

    /**
     * 27 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 5 for Child
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Child").append(')')
    }
}
