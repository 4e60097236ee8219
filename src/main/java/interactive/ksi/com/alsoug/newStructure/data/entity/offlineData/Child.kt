/*
 * Holds one sub-category of a Category, with price bounds, parent ids, status, type and a list of
 * CustomField entries. It is read from JSON through Moshi and carried across Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel share one field order: nullable ints go
 * out as a flag int and then the value, strings go through writeString, and customFields is
 * written as a flag, a count and each entry written by the CustomField itself. Category's parcel
 * code nests these records inside its own, so any change to this layout shifts the values Category
 * reads after its children.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Defaults cover only missing JSON keys; unlike Category, every property here has one.
 */
@JsonClass(generateAdapter = true)
data class Child(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "category_name")
        val categoryName: String? = null,
        @Json(name = "category_name_en")
        val categoryNameEn: String? = null,
        @Json(name = "category_slug")
        val categorySlug: String? = null,
        @Json(name = "min_price")
        val minPrice: Int? = 0,
        @Json(name = "max_price")
        val maxPrice: Int? = 0,
        @Json(name = "parent")
        val parent: Int? = 0,
        @Json(name = "baseParent")
        val baseParent: Int? = 0,
        @Json(name = "category_status")
        val categoryStatus: String? = null,
        @Json(name = "category_type")
        val categoryType: Int? = null,
        @Json(name = "custom_fields")
        val customFields: List<CustomField>? = emptyList()
) : Parcelable {
    /**
     * The same locale rule as Category applies: an English default selects categoryNameEn.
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
        out.writeString(categoryName)
        out.writeString(categoryNameEn)
        out.writeString(categorySlug)
        // Example: a minPrice of 100 is written as 1, 100 and a null minPrice as a single 0; the
        // reader takes the second int only when the first is non-zero.
        val minPrice = this.minPrice
        if (minPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minPrice)
        }
        val maxPrice = this.maxPrice
        if (maxPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxPrice)
        }
        val parent = this.parent
        if (parent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parent)
        }
        val baseParent = this.baseParent
        if (baseParent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(baseParent)
        }
        // categoryStatus is a string, so it sits between baseParent and categoryType without a
        // flag.
        out.writeString(categoryStatus)
        val categoryType = this.categoryType
        if (categoryType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryType)
        }
        // A null list writes only 0 and an empty list writes 1, 0, which keeps null and empty
        // apart.
        val customFields = this.customFields
        if (customFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customFields.size)
            for (field in customFields) {
                field.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Child> = object : Parcelable.Creator<Child> {
            override fun createFromParcel(parcel: Parcel): Child {
                // Reads mirror the write order exactly; one missing or extra read misaligns every
                // later Child and the Category fields that follow the child list.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val categoryName = parcel.readString()
                val categoryNameEn = parcel.readString()
                val categorySlug = parcel.readString()
                val minPrice = if (parcel.readInt() == 0) null else parcel.readInt()
                val maxPrice = if (parcel.readInt() == 0) null else parcel.readInt()
                val parent = if (parcel.readInt() == 0) null else parcel.readInt()
                val baseParent = if (parcel.readInt() == 0) null else parcel.readInt()
                val categoryStatus = parcel.readString()
                val categoryType = if (parcel.readInt() == 0) null else parcel.readInt()
                // Stays null when the flag is 0, so a parcelled null list comes back null rather
                // than as the emptyList default.
                var customFields: ArrayList<CustomField>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    customFields = ArrayList(size)
                    for (index in 0 until size) {
                        // parcelableCreator obtains CustomField's Parcelable creator on each pass,
                        // and each call reads one entry from the same parcel.
                        customFields.add(parcelableCreator<CustomField>().createFromParcel(parcel))
                    }
                }
                // Arguments follow the constructor order by position; several neighbours, such as
                // minPrice and maxPrice, share the type Int?, so swapping them would still
                // compile.
                return Child(id, categoryName, categoryNameEn, categorySlug, minPrice, maxPrice, parent,
                        baseParent, categoryStatus, categoryType, customFields)
            }

            override fun newArray(size: Int): Array<Child?> = arrayOfNulls(size)
        }
    }
}
