/*
 * Holds one category node with optional nested childs and custom fields; Moshi can build it from
 * JSON, and it can be passed as a Parcelable. writeToParcel and the Parcel constructor are a
 * matched pair. Each nullable number, list and the Boolean is written as a 0/1 presence flag and
 * then its value, strings are written directly, and the reader consumes the same fields in the
 * same order. Nested childs are written and read recursively through CREATOR.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSelected is the only parameter without a default, so the JSON adapter tracks just twelve
 * parameters in its defaults mask. When childs or custom_fields is absent from the JSON it becomes
 * an empty list, while an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class SubCategory(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "category_name") val categoryName: String? = null,
        @Json(name = "category_name_en") val categoryNameEn: String? = null,
        @Json(name = "category_slug") val categorySlug: String? = null,
        @Json(name = "min_price") val minPrice: Int? = null,
        @Json(name = "max_price") val maxPrice: Int? = null,
        @Json(name = "parent") val parent: Int? = null,
        @Json(name = "baseParent") val baseParent: Int? = null,
        @Json(name = "category_status") val categoryStatus: String? = null,
        @Json(name = "category_type") val categoryType: Int? = null,
        @Json(name = "childs") val childs: List<SubCategory>? = emptyList(),
        @Json(name = "custom_fields") val customFields: List<CustomField>? = emptyList(),
        @Json(name = "is_selected") val isSelected: Boolean?) : Parcelable {

    /**
     * The English name is used when the default locale's language is English (language "en",
     * any country), so en_US also uses categoryNameEn. A null categoryNameEn falls back to
     * categoryName.
     */
    val localizedName: String? get() {
        // Locale.getDefault() is read on every access, so the result follows the current default
        // locale rather than the one at construction.
        return if (Locale.getDefault().language == Locale.ENGLISH.language && categoryNameEn != null) {
            categoryNameEn
        } else {
            categoryName
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
     * mirrored on the other, or every later field is misread. Example: id = 5 is stored as 1, 5
     * and read back as flag 1 then value 5, while a null id is a single 0.
     */
    protected constructor(`in`: Parcel) : this(
            if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readInt()
            }, `in`.readString(), `in`.readString(), `in`.readString(), if (`in`.readInt() == 0) {
        null
    } else {
        `in`.readInt()
    }, if (`in`.readInt() == 0) {
        null
    } else {
        `in`.readInt()
    }, if (`in`.readInt() == 0) {
        null
    } else {
        `in`.readInt()
    }, if (`in`.readInt() == 0) {
        null
    } else {
        `in`.readInt()
    }, `in`.readString(), if (`in`.readInt() == 0) {
        null
    } else {
        `in`.readInt()
    }, if (`in`.readInt() == 0) {
        null
    } else {
        // The size was written just before the elements, so an empty list comes back as an empty
        // ArrayList and stays distinct from a null list.
        val childsSize: Int = `in`.readInt()
        val childs: MutableList<SubCategory> = ArrayList<SubCategory>(childsSize)
        for (nC in 0 until childsSize) {
            childs.add(CREATOR.createFromParcel(`in`))
        }
        childs
    }, if (`in`.readInt() == 0) {
        null
    } else {
        val customFieldsSize: Int = `in`.readInt()
        val customFields: MutableList<CustomField> = ArrayList<CustomField>(customFieldsSize)
        for (nC in 0 until customFieldsSize) {
            // Elements are written without a class name, so the element type is fixed here;
            // parcelableCreator looks up CustomField's creator.
            customFields.add(parcelableCreator<CustomField>().createFromParcel(`in`))
        }
        customFields
    }, if (`in`.readInt() == 0) {
        null
    } else {
        `in`.readInt() != 0
    })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(categoryName)
        dest.writeString(categoryNameEn)
        dest.writeString(categorySlug)
        if (minPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minPrice)
        }
        if (maxPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxPrice)
        }
        if (parent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parent)
        }
        if (baseParent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(baseParent)
        }
        dest.writeString(categoryStatus)
        if (categoryType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryType)
        }
        if (childs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childs.size)
            for (list in childs) {
                list.writeToParcel(dest, flags)
            }
        }
        if (customFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customFields.size)
            for (list in customFields) {
                list.writeToParcel(dest, flags)
            }
        }
        // The Boolean takes two ints: a presence flag, then 1 for true or 0 for false, matching
        // the last branch of the Parcel constructor.
        dest.writeInt(if (isSelected == null) 0 else 1)
        if (isSelected != null) {
            dest.writeInt(if (isSelected) 1 else 0)
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Creator required for class implementing the parcelable interface.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategory> = object : Parcelable.Creator<SubCategory> {
            override fun createFromParcel(`in`: Parcel): SubCategory {
                return SubCategory(`in`)
            }

            override fun newArray(size: Int): Array<SubCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
