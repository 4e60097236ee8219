/*
 * Maps one JSON form-field description, which may nest further field descriptions under
 * "dependencies", onto a Kotlin value class. The class also travels inside Android Parcels through
 * a hand-written Parcelable. writeToParcel emits the fields in a fixed sequence, and
 * CREATOR.createFromParcel consumes them in exactly that sequence, so the two must change
 * together. Nested dependencies are written and read recursively through the same parcel, depth
 * first.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependencyX(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "hint")
    val hint: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "field_type_id")
    val fieldTypeId: Int? = 0,
    @Json(name = "field_regex_rule")
    val fieldRegexRule: String? = null,
    @Json(name = "options")
    val options: String? = null,
    @Json(name = "validation_web")
    val validationWeb: String? = null,
    @Json(name = "validation_android")
    val validationAndroid: String? = null,
    @Json(name = "validation_ios")
    val validationIos: String? = null,
    @Json(name = "keyboard_type")
    val keyboardType: String? = null,
    @Json(name = "step")
    val step: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "dependency_value")
    val dependencyValue: String? = null,
    @Json(name = "required")
    val required: Boolean? = false,
    @Json(name = "searchable")
    val searchable: Boolean? = false,
    @Json(name = "search_featured")
    val searchFeatured: Boolean? = false,
    @Json(name = "autocomplete")
    val autocomplete: Boolean? = false,
    @Json(name = "has_dependency")
    val hasDependency: Boolean? = false,
    @Json(name = "dependencies")
    val dependencies: List<DependencyX>?,
    @Json(name = "is_selected")
    val isSelected: Boolean? = null,
    @Json(name = "selected_option")
    val selectedOption: String?
): Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id costs one int (0), and a present id costs two (1, then the value), so the
        // reader must check the flag before it reads the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Parcel.writeString accepts null itself, so the string fields carry no separate presence
        // flag.
        parcel.writeString(name)
        parcel.writeString(hint)
        parcel.writeString(type)
        if (fieldTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fieldTypeId)
        }
        parcel.writeString(fieldRegexRule)
        parcel.writeString(options)
        parcel.writeString(validationWeb)
        parcel.writeString(validationAndroid)
        parcel.writeString(validationIos)
        parcel.writeString(keyboardType)
        parcel.writeString(step)
        parcel.writeString(displayName)
        parcel.writeString(dependencyValue)
        // Booleans travel as ints: true gives 1,1, false gives 1,0, and null gives a single 0.
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        if (searchable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (searchable) 1 else 0)
        }
        if (searchFeatured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (searchFeatured) 1 else 0)
        }
        if (autocomplete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autocomplete) 1 else 0)
        }
        if (hasDependency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDependency) 1 else 0)
        }
        // The list is written as a flag, then a count, then each child's full field sequence in
        // list order; for example, two childless children give 1, 2, then child one's fields, then
        // child two's.
        if (dependencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dependencies.size)
            for (dependency in dependencies) {
                dependency.writeToParcel(parcel, flags)
            }
        }
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        // This is the final write, so createFromParcel must also read it last or every later read
        // in the parcel shifts.
        parcel.writeString(selectedOption)
    }

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // A companion named CREATOR is exposed as the static CREATOR field that Android looks up to
    // rebuild Parcelable instances.
    companion object CREATOR : Parcelable.Creator<DependencyX> {
        override fun createFromParcel(parcel: Parcel): DependencyX {
            // The flag is read first, and the value is read only when the flag is nonzero,
            // mirroring writeToParcel's order.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val hint = parcel.readString()
            val type = parcel.readString()
            val fieldTypeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val fieldRegexRule = parcel.readString()
            val options = parcel.readString()
            val validationWeb = parcel.readString()
            val validationAndroid = parcel.readString()
            val validationIos = parcel.readString()
            val keyboardType = parcel.readString()
            val step = parcel.readString()
            val displayName = parcel.readString()
            val dependencyValue = parcel.readString()
            // Any nonzero stored int becomes true, and 0 becomes false.
            val required = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val searchable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val searchFeatured = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val autocomplete = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasDependency = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val dependencies: ArrayList<DependencyX>?
            if (parcel.readInt() == 0) {
                dependencies = null
            } else {
                // A count of 0 gives an empty list rather than null, because null is signalled
                // only by the earlier flag.
                val size = parcel.readInt()
                dependencies = ArrayList(size)
                var index = 0
                while (index != size) {
                    // The recursive call reads a child from the current parcel position and
                    // consumes exactly its fields, including its own nested list, before the next
                    // sibling is read.
                    dependencies.add(createFromParcel(parcel))
                    index++
                }
            }
            val isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val selectedOption = parcel.readString()
            // These are positional arguments, so their order must match the constructor's
            // parameter order.
            return DependencyX(
                id, name, hint, type, fieldTypeId, fieldRegexRule, options, validationWeb,
                validationAndroid, validationIos, keyboardType, step, displayName, dependencyValue,
                required, searchable, searchFeatured, autocomplete, hasDependency, dependencies,
                isSelected, selectedOption
            )
        }

        /**
         * Empty slots are null until the framework fills them.
         */
        override fun newArray(size: Int): Array<DependencyX?> {
            return arrayOfNulls(size)
        }
    }
}
