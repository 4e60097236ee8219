/*
 * Converts the JSON object for a category into CategoriesWithPackage and back, sharing three Moshi
 * adapters, for strings, Ints and Booleans, across the ten keys. fromJson accepts the keys in any
 * order, skips unknown ones and records in a bitmask which of the nine defaulted parameters it has
 * seen. When all nine are present it calls the plain constructor; otherwise it calls the
 * default-arguments constructor, which is looked up once by reflection and cached. toJson writes
 * all ten keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesWithPackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesWithPackage>() {
    /**
     * Each key's position is the index that selectName returns and must match the when branches
     * below, so reordering these strings would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_name",
            "category_name_en", "category_order", "disabled", "enabled", "id", "order_col",
            "packs_count", "parent", "parent_packs_count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "categoryName")

    /**
     * Used for all seven Int keys, and the boxed Java type keeps null representable.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "categoryOrder")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "disabled")

    /**
     * Set on the first read that lacks a defaulted key. It is volatile so the cached value is
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoriesWithPackage>? = null

    override fun fromJson(reader: JsonReader): CategoriesWithPackage {
        var categoryName: String? = null
        var categoryNameEn: String? = null
        var categoryOrder: Int? = null
        var disabled: Boolean? = null
        var enabled: Int? = null
        var id: Int? = null
        var orderCol: Int? = null
        var packsCount: Int? = null
        var parent: Int? = null
        var parentPacksCount: Int? = null
        // Starts with all bits set, and keys 0 to 8 clear bits 1 through 256, one bit per
        // defaulted parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    categoryNameEn = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    categoryOrder = integerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    disabled = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    enabled = integerAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    id = integerAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    orderCol = integerAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    packsCount = integerAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    parent = integerAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                // There is no bit for this key because parentPacksCount has no default, so when
                // the key is missing the field simply stays null.
                9 -> parentPacksCount = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 8 gives 0xfffffe00. Example: a body without "id" leaves bit 32 set,
        // so the mask is 0xfffffe20 and the reflective path lets id take its default.
        if (mask == 0xfffffe00.toInt()) {
            return CategoriesWithPackage(categoryName, categoryNameEn, categoryOrder, disabled,
                    enabled, id, orderCol, packsCount, parent, parentPacksCount)
        } else {
            // The parameter types must match the declaration exactly: boxed types for the nullable
            // fields, a primitive int for the mask, then the marker class.
            val localConstructor: Constructor<CategoriesWithPackage> = this.constructorRef ?: CategoriesWithPackage::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Arguments follow declaration order, then the mask, then null for the marker.
            return localConstructor.newInstance(categoryName, categoryNameEn, categoryOrder,
                    disabled, enabled, id, orderCol, packsCount, parent, parentPacksCount, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoriesWithPackage?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, each through its field's adapter.
        writer.beginObject()
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("category_name_en")
        stringAdapter.toJson(writer, value_.categoryNameEn)
        writer.name("category_order")
        integerAdapter.toJson(writer, value_.categoryOrder)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("enabled")
        integerAdapter.toJson(writer, value_.enabled)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("order_col")
        integerAdapter.toJson(writer, value_.orderCol)
        writer.name("packs_count")
        integerAdapter.toJson(writer, value_.packsCount)
        writer.name("parent")
        integerAdapter.toJson(writer, value_.parent)
        writer.name("parent_packs_count")
        integerAdapter.toJson(writer, value_.parentPacksCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoriesWithPackage)"
    }
}
