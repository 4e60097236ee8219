/*
 * Holds one category record read from JSON, with every field nullable, and makes it Parcelable so
 * it can be written to and restored from a Parcel. writeToParcel stores the two names as strings
 * and every other field as a presence flag followed by its value. ParcelCreator reads the fields
 * back in the same order, and the two must stay in step or later fields come from the wrong slots.
 * localizedCategoryName picks the English or the default name according to the device locale.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CategoriesWithPackage(
    @Json(name = "category_name") val categoryName: String? = null,
    @Json(name = "category_name_en") val categoryNameEn: String? = null,
    @Json(name = "category_order") val categoryOrder: Int? = null,
    @Json(name = "disabled")val disabled: Boolean? = null,
    @Json(name = "enabled") val enabled: Int? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "order_col") val orderCol: Int? = null,
    @Json(name = "packs_count") val packsCount: Int? = null,
    @Json(name = "parent") val parent: Int? = null,
    @Json(name = "parent_packs_count") val parentPacksCount: Int?
) : Parcelable {
    /**
     * Locale.ENGLISH is plain "en". Only the language is compared, so a default locale with a
     * country, such as en_US, also returns categoryNameEn.
     */
    val localizedCategoryName
        get() = when {
            // There is no fallback: in an English locale a null categoryNameEn yields null even
            // when categoryName is set.
            Locale.getDefault().language == Locale.ENGLISH.language -> categoryNameEn
            else -> categoryName
        }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.categoryName)
        out.writeString(this.categoryNameEn)
        // Inside apply, this is the nullable field, not the category. Null writes a single 0, and
        // a value writes 1 and then the value, so categoryOrder = 5 takes two ints (1, 5).
        this.categoryOrder.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        // The Boolean becomes 1 or 0 after its presence flag, so false is written as 1, 0, true as
        // 1, 1 and null as a lone 0.
        this.disabled.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(if (this) 1 else 0)
            }
        }
        // The remaining Int fields repeat the same flag-then-value layout, in declaration order.
        this.enabled.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        this.id.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        this.orderCol.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        this.packsCount.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        this.parent.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        this.parentPacksCount.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
    }

    /**
     * Reads the fields in exactly the order they were written. A flag of 0 yields null and skips
     * the value read, so each non-null field after the two strings takes two ints and each null
     * one takes one.
     */
    class ParcelCreator: Parcelable.Creator<CategoriesWithPackage> {
        override fun createFromParcel(parcel: Parcel) =
                CategoriesWithPackage(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else parcel.readInt()
                )

        /**
         * Gives Parcel an array of the requested size whose slots start as null.
         */
        override fun newArray(size: Int): Array<CategoriesWithPackage?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoriesWithPackage> = CategoriesWithPackage.ParcelCreator()
    }
}
