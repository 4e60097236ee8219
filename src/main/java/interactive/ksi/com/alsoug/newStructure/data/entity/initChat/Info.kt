/*
 * Holds advert details and sender/recipient user details, read from JSON through a generated Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel and
 * InfoCreator.createFromParcel must keep the same field order, because Parcel values are read back
 * strictly by position.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(

        @Json(name = "advert_title") val advertTitle: String? = null,

        @Json(name = "advert_url") val advertUrl: String? = null,

        @Json(name = "advert_image") val advertImg: String? = null,

        @Json(name = "advert_price") val advertPrice: String? = null,

        @Json(name = "advert_owner_rating") val customerRate: Float? = 0f,

        @Json(name = "from_user_id") val fromUserID: String? = null,

        @Json(name = "to_user_id") val toUserID: String? = null,

        @Json(name = "from_username") val fromUSerName: String? = null,

        @Json(name = "to_username") val toUserName: String? = null,

        @Json(name = "from_img") val fromImage: String? = null,

        @Json(name = "to_img") val toImage: String? = null,

        @Json(name = "advert_active") val isAdvertActive: Boolean

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(advertTitle)
        dest.writeString(advertUrl)
        dest.writeString(advertImg)
        dest.writeString(advertPrice)

        // The nullable float is stored as a 1/0 presence flag, followed by the value only when it
        // is present. createFromParcel reads the flag first, so null comes back as null rather
        // than as the 0f default.
        customerRate?.let {

            dest.writeInt(1)
            dest.writeFloat(it)

        } ?: dest.writeInt(0)


        dest.writeString(fromUserID)
        dest.writeString(toUserID)

        dest.writeString(fromUSerName)
        dest.writeString(toUserName)

        dest.writeString(fromImage)
        dest.writeString(toImage)

        // Stored as an Int 1 or 0 and restored with != 0, so any non-zero value reads back as
        // true.
        dest.writeInt(if (isAdvertActive) 1 else 0)
    }

    /**
     * Holds the unparceling logic. The companion named CREATOR delegates to it, which gives Info
     * the static CREATOR field that Android looks up when recreating parcelables.
     */
    private object InfoCreator : Parcelable.Creator<Info> {

        override fun createFromParcel(source: Parcel): Info {

            // Reads must follow the exact order of writeToParcel, since shifting one field
            // misaligns every value after it.
            return Info(
                    advertTitle = source.readString(),
                    advertUrl = source.readString(),
                    advertImg = source.readString(),
                    advertPrice = source.readString(),
                    customerRate = if (source.readInt() == 0) null else source.readFloat(),
                    fromUserID = source.readString(),
                    toUserID = source.readString(),
                    fromUSerName = source.readString(),
                    toUserName = source.readString(),
                    fromImage = source.readString(),
                    toImage = source.readString(),
                    isAdvertActive = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out Info?> {
            return arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<Info> by InfoCreator
}
