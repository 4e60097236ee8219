/*
 * Holds one profile's details as optional fields that Moshi can fill from JSON and Android can
 * pass between components as a Parcelable. The private constructor reads the parcel back in
 * exactly the order writeToParcel writes it, so the two must be changed together. CREATOR sends
 * createFromParcel into that constructor.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSheet(
        val userId: Int? = null,
        val advertId:String? = null,
        val displayName: String? = null,
        val adsContactNumber: String? = null,
        val adsWhatsappNumber: String? = null,
        val adsEmail: String? = null,
        val profileImage: String? = null,
        val specialClient:Boolean? = false
):Parcelable {
    /**
     * Each nullable non-string field is read as a flag int, where 0 means null, and then its
     * value. For example, a parcel holding 1 and then 0 gives specialClient false. The string
     * reads in the middle follow writeToParcel's order.
     */
    private constructor(source: android.os.Parcel): this(
        if (source.readInt() == 0) null else source.readInt(),
source.readString(),source.readString(),
        source.readString(),source.readString(),source.readString(),
        source.readString(),if (source.readInt() == 0) null else source.readInt()!=0
)

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeString(advertId)
        dest.writeString(displayName)
        dest.writeString(adsContactNumber)
        dest.writeString(adsWhatsappNumber)
        dest.writeString(adsEmail)
        dest.writeString(profileImage)
        // Writing a presence flag before the 1/0 value keeps a null specialClient distinct from
        // false after the round trip.
        if (specialClient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (specialClient) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ProfileSheet> = object : android.os.Parcelable.Creator<ProfileSheet> {
            override fun createFromParcel(source: android.os.Parcel): ProfileSheet =
                ProfileSheet(source)
            override fun newArray(size: Int): Array<ProfileSheet?> = arrayOfNulls(size)
        }
    }

}
