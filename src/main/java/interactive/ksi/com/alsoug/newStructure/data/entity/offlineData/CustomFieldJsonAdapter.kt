/*
 * Converts between the JSON object for a custom form field and CustomField using Moshi. Four
 * delegate adapters are built once from the supplied Moshi instance and reused: one for integers,
 * one for strings, one for booleans and one for the DependencyX list. fromJson reads keys in any
 * order into locals and records in a bit mask which of the 19 known keys appeared. That mask
 * decides whether the plain constructor builds the result, or the Kotlin default-argument
 * constructor, which is looked up by reflection and cached. toJson writes the properties back
 * under the same JSON names in a fixed order.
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

@Suppress("UNCHECKED_CAST", "unused")
class CustomFieldJsonAdapter(moshi: Moshi) : JsonAdapter<CustomField>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson's when branches
     * and mask bits follow that order: index n clears bit n. Inserting or reordering a name
     * therefore means renumbering the branches and masks together.
     */
    private val options: Options = Options.of("id", "name", "hint", "type",
        "field_type_id", "field_regex_rule", "options", "validation_web", "validation_android",
        "validation_ios", "keyboard_type", "step", "display_name", "required", "searchable",
        "search_featured", "autocomplete", "has_dependency", "dependencies")

    /**
     * One adapter per value type is shared by every property of that type; this one reads both id
     * and field_type_id. The name argument given to Moshi does not tie the adapter to that key.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

    /**
     * Builds the List of DependencyX type so Moshi resolves a list adapter whose elements go
     * through the adapter it finds for DependencyX.
     */
    private val dependenciesAdapter: JsonAdapter<List<DependencyX>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DependencyX::class.java), emptySet(), "dependencies")

    /**
     * Caches the reflective constructor used when some keys are missing. Volatile makes a stored
     * value visible to other threads; concurrent first calls may each look it up and store it, and
     * every lookup finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CustomField>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomField)"
    override fun fromJson(reader: JsonReader): CustomField {
        // Starts with all 32 bits set, and each key read clears its own bit. A bit still set among
        // bits 0 to 18 therefore marks a property absent from the JSON.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var hint: String? = null
        var type: String? = null
        var fieldTypeId: Int? = null
        var fieldRegexRule: String? = null
        var options: String? = null
        var validationWeb: String? = null
        var validationAndroid: String? = null
        var validationIos: String? = null
        var keyboardType: String? = null
        var step: String? = null
        var displayName: String? = null
        var required: Boolean? = null
        var searchable: Boolean? = null
        var searchFeatured: Boolean? = null
        var autocomplete: Boolean? = null
        var hasDependency: Boolean? = null
        var dependencies: List<DependencyX>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // A key clears its bit whatever value it carries, so an explicit JSON null
                    // counts as present and is passed on instead of a default. A repeated key
                    // overwrites the earlier value, and its bit stays cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hint = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    fieldTypeId = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fieldRegexRule = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    options = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validationWeb = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    validationAndroid = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    validationIos = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    keyboardType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    step = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    required = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    searchable = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    searchFeatured = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    autocomplete = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    hasDependency = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    dependencies = this.dependenciesAdapter.fromJson(reader)
                    // Bit 18 for dependencies is the highest bit used, which is why the complete
                    // mask checked below is 0xfff80000.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 has bits 0 to 18 clear and bits 19 to 31 set, which happens only when all 19
        // keys were read, so the plain constructor gets every value from the JSON. For example, an
        // object with only id and name leaves mask0 at 0xfffffffc and takes the else branch.
        if (mask0 == 0xfff80000.toInt()) {
            return CustomField(
                id = id,
                name = name,
                hint = hint,
                type = type,
                fieldTypeId = fieldTypeId,
                fieldRegexRule = fieldRegexRule,
                options = options,
                validationWeb = validationWeb,
                validationAndroid = validationAndroid,
                validationIos = validationIos,
                keyboardType = keyboardType,
                step = step,
                displayName = displayName,
                required = required,
                searchable = searchable,
                searchFeatured = searchFeatured,
                autocomplete = autocomplete,
                hasDependency = hasDependency,
                dependencies = dependencies
            )
        } else {
            // The lookup matches the default-argument constructor's signature: the 19 boxed
            // property types in declaration order, then an int mask and the marker type. Each
            // parameter whose mask bit is still set receives its declared default.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CustomField> = this.constructorRef ?:
            CustomField::class.java.getDeclaredConstructor(Integer::class.java, String::class.java, String::class.java,
                    String::class.java, Integer::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // Passes the values read, then mask0 so that set bits select defaults, then null for
            // the marker parameter, which exists only to give the constructor a distinct
            // signature.
            return localConstructor.newInstance(id, name, hint, type, fieldTypeId, fieldRegexRule, options,
                    validationWeb, validationAndroid, validationIos, keyboardType, step, displayName, required,
                    searchable, searchFeatured, autocomplete, hasDependency, dependencies, mask0, null)
        }
    }


                /**
                 * Writes value_ as one JSON object with the names in the same order as the options
                 * list. Null properties go through the delegate adapters, so whether their names
                 * appear in the output depends on the writer's serializeNulls setting.
                 */
                override fun toJson(writer: JsonWriter, value_: CustomField?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            run {
                writer.name("id")
                this.intAdapter.toJson(writer, value_.id)
            }
            run {
                writer.name("name")
                this.stringAdapter.toJson(writer, value_.name)
            }
            run {
                writer.name("hint")
                this.stringAdapter.toJson(writer, value_.hint)
            }
            run {
                writer.name("type")
                this.stringAdapter.toJson(writer, value_.type)
            }
            run {
                writer.name("field_type_id")
                this.intAdapter.toJson(writer, value_.fieldTypeId)
            }
            run {
                writer.name("field_regex_rule")
                this.stringAdapter.toJson(writer, value_.fieldRegexRule)
            }
            run {
                writer.name("options")
                this.stringAdapter.toJson(writer, value_.options)
            }
            run {
                writer.name("validation_web")
                this.stringAdapter.toJson(writer, value_.validationWeb)
            }
            run {
                writer.name("validation_android")
                this.stringAdapter.toJson(writer, value_.validationAndroid)
            }
            run {
                writer.name("validation_ios")
                this.stringAdapter.toJson(writer, value_.validationIos)
            }
            run {
                writer.name("keyboard_type")
                this.stringAdapter.toJson(writer, value_.keyboardType)
            }
            run {
                writer.name("step")
                this.stringAdapter.toJson(writer, value_.step)
            }
            run {
                writer.name("display_name")
                this.stringAdapter.toJson(writer, value_.displayName)
            }
            run {
                writer.name("required")
                this.booleanAdapter.toJson(writer, value_.required)
            }
            run {
                writer.name("searchable")
                this.booleanAdapter.toJson(writer, value_.searchable)
            }
            run {
                writer.name("search_featured")
                this.booleanAdapter.toJson(writer, value_.searchFeatured)
            }
            run {
                writer.name("autocomplete")
                this.booleanAdapter.toJson(writer, value_.autocomplete)
            }
            run {
                writer.name("has_dependency")
                this.booleanAdapter.toJson(writer, value_.hasDependency)
            }
            run {
                writer.name("dependencies")
                this.dependenciesAdapter.toJson(writer, value_.dependencies)
            }
            // When no property is null, or nulls are serialized, the written object contains all
            // 19 keys. Reading it back through fromJson then clears every bit and takes the
            // plain-constructor path.
            writer.endObject()
        }
    }
}
