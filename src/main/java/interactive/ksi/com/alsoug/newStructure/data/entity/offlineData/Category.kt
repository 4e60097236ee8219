/*
 * Holds one category record that is read from JSON through Moshi and passed between Android
 * components as a Parcelable, with its sub-categories kept as Child entries. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: nullable numbers and booleans
 * go out as a flag int followed by the value, and the child list as a flag, a count and each Child
 * in turn. localizedName picks one of the two name fields from the device language.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Property defaults apply only when a key is missing from the JSON, and an explicit null in the
 * JSON still gives null; isSelected has no default, so every direct construction must pass it.
 */
@JsonClass(generateAdapter = true)
data class Category(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "category_name")
        val categoryName: String? = null,
        @Json(name = "color")
        val color: String? = "#108043",
        @Json(name = "category_name_en")
        val categoryNameEn: String? = null,
        @Json(name = "category_slug")
        val categorySlug: String? = null,
        @Json(name = "uri")
        val uri: String? = null,
        @Json(name = "image_path")
        val imagePath: String? = null,
        @Json(name = "childs")
        val childs: List<Child>? = emptyList(),
        @Json(name = "is_selected")
        val isSelected: Boolean?,
        var isCollapse: Boolean? = false

) : Parcelable {
    /**
     * Only the language is compared, so an English default such as en or en_US selects
     * categoryNameEn; any other language returns categoryName.
     */
    val localizedName: String? get() = if (Locale.getDefault().language == Locale.ENGLISH.language) categoryNameEn else categoryName

    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // writeString stores null itself, so the string fields need no separate presence flag.
        out.writeString(categoryName)
        out.writeString(color)
        out.writeString(categoryNameEn)
        out.writeString(categorySlug)
        out.writeString(uri)
        out.writeString(imagePath)
        // A null list writes only the 0 flag, while an empty list writes 1 and then a size of 0,
        // so the two stay distinct after reading.
        val childs = this.childs
        if (childs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childs.size)
            for (child in childs) {
                child.writeToParcel(out, flags)
            }
        }
        val isSelected = this.isSelected
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: true is written as 1, 1, false as 1, 0 and null as a single 0.
            out.writeInt(if (isSelected) 1 else 0)
        }
        val isCollapse = this.isCollapse
        if (isCollapse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCollapse) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Each read mirrors the write order, and reading out of step shifts every later
                // field; the second readInt runs only when the flag is non-zero.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val categoryName = parcel.readString()
                val color = parcel.readString()
                val categoryNameEn = parcel.readString()
                val categorySlug = parcel.readString()
                val uri = parcel.readString()
                val imagePath = parcel.readString()
                val childs: ArrayList<Child>?
                if (parcel.readInt() == 0) {
                    childs = null
                } else {
                    val size = parcel.readInt()
                    // The list is presized from the stored count, and each Child consumes its own
                    // run of values from the same parcel.
                    childs = ArrayList(size)
                    for (index in 0 until size) {
                        childs.add(Child.CREATOR.createFromParcel(parcel))
                    }
                }
                val isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isCollapse = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // Values are passed positionally, so a parcelled null id or isCollapse stays null
                // instead of taking the constructor default.
                return Category(id, categoryName, color, categoryNameEn, categorySlug, uri, imagePath, childs,
                        isSelected, isCollapse)
            }

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
