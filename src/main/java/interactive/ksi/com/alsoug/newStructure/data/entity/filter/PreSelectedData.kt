/*
 * Carries a set of chosen filter values, read from JSON and passed between Android components as a
 * Parcelable. writeToParcel and ParcelCreator must handle the fields in the same order. Strings go
 * through writeString and readString, while each nullable price is written as a 0 or 1 flag
 * followed by the value only when the flag is 1.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreSelectedData(
    @Json(name = "city") val city: String? = null,
    @Json(name = "area") val area: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "sub_category") val subCategory: String? = null,
    @Json(name = "custom_fields") val customFields: String? = null,
    @Json(name = "dependencies") val dependencies: String? = null,
    @Json(name = "price_from") val priceFrom: Int? = null,
    @Json(name = "price_to") val priceTo: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeString(city)
            writeString(area)
            writeString(category)
            writeString(subCategory)
            writeString(customFields)
            writeString(dependencies)
            // A flag of 0 means null and no value follows; for example priceFrom 500 writes 1 then
            // 500, while null writes just 0.
            if(priceFrom == null) writeInt(0) else { writeInt(1); writeInt(priceFrom) }
            if(priceTo == null) writeInt(0) else { writeInt(1); writeInt(priceTo) }
        }
    }

    class ParcelCreator : Parcelable.Creator<PreSelectedData>{
        /**
         * Arguments are read positionally in the exact order writeToParcel wrote them; reordering
         * either side shifts every field after the change.
         */
        override fun createFromParcel(parcel: Parcel): PreSelectedData {
            return with(parcel) {
                PreSelectedData(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if(readInt() == 0) null else readInt(),
                    if(readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<PreSelectedData?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form Android looks up when it rebuilds a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreSelectedData> = ParcelCreator()
    }
}
