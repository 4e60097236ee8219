/*
 * Holds a custom field's names, values, icon and two nullable Int settings; the JSON adapter
 * builds it, and Parcelable lets Android components pass it between them. writeToParcel and
 * CustomFieldParcelCreator must handle the same fields in the same order, with each nullable Int
 * preceded by a presence flag.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomField(
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "field_name") val fieldName: String? = null,
        @Json(name = "field_searchable") val fieldSearchable: Int? = null,
        @Json(name = "value") val value: String? = null,
        @Json(name = "dis_value") val disValue: String? = null,
        @Json(name = "value_en") val valueEn: String? = null,
        @Json(name = "display_name_en") val displayNameEn: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "allow_index") val allowIndex: Int?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format; createFromParcel reads it back by position, so
     * reordering one side alone shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.displayName)
        dest.writeString(this.fieldName)
        // writeInt cannot carry null, so the flag 0 means null, and the flag 1 is followed by the
        // value; for example, 5 writes 1 then 5.
        if (fieldSearchable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.fieldSearchable?.let { dest.writeInt(it) }
        }
        dest.writeString(this.value)
        dest.writeString(this.disValue)
        dest.writeString(this.valueEn)
        dest.writeString(this.displayNameEn)
        dest.writeString(this.icon)
        if (allowIndex == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.allowIndex?.let { dest.writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomField> = CustomFieldParcelCreator()
    }

    class CustomFieldParcelCreator : Parcelable.Creator<CustomField> {
        override fun createFromParcel(source: Parcel): CustomField {
            return CustomField(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt())
        }

        override fun newArray(size: Int): Array<CustomField?> {
            return arrayOfNulls(size)
        }
    }
}
