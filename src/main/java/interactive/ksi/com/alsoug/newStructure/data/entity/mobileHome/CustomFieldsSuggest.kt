/*
 * Holds one suggested custom field as read from JSON by Moshi, and passes it between Android
 * components as a Parcelable. Every property is nullable, and all but allowIndex default to null,
 * so a partly filled JSON object still builds an instance. writeToParcel and
 * CREATOR.createFromParcel must write and read the same values in the same order, because a Parcel
 * carries no field names. Nullable ints travel as a presence flag followed by the value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldsSuggest(

    @Json(name = "display_name")
    val displayName: String? = null,

    @Json(name = "field_name")
    val fieldName: String? = null,

    @Json(name = "field_searchable")
    val fieldSearchable: Int? = null,

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "dis_value")
    val disValue: String? = null,

    @Json(name = "value_en")
    val valueEn: String? = null,

    @Json(name = "display_name_en")
    val displayNameEn: String? = null,

    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "allow_index")
    val allowIndex: Int?

): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Strings are written directly because writeString accepts null. Each nullable Int gets a flag
     * first: fieldSearchable = 5 writes 1 then 5, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(fieldName)
        if (fieldSearchable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fieldSearchable)
        }
        parcel.writeString(value)
        parcel.writeString(disValue)
        parcel.writeString(valueEn)
        parcel.writeString(displayNameEn)
        parcel.writeString(icon)
        if (allowIndex == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(allowIndex)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CustomFieldsSuggest> {
            // Reads back in the exact write order. Each flag read decides whether the next int
            // belongs to the field, so reordering either side would shift every later value.
            override fun createFromParcel(parcel: Parcel) =
                CustomFieldsSuggest(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

            // Used when unparcelling arrays; entries start as null.
            override fun newArray(length: Int): Array<CustomFieldsSuggest?> = arrayOfNulls(length)
        }
    }


}
