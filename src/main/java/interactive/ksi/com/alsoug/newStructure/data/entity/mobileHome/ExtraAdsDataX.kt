/*
 * Holds extra details for an ad: client id, chat permission, rating, category name and
 * special-client flag. Moshi maps the snake_case JSON keys onto these fields, and the Parcelable
 * methods let an instance cross an Android Parcel, where createFromParcel must read values in
 * exactly the order writeToParcel writes them.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraAdsDataX(
    @Json(name = "client_id") val clientId: Int? = null,
    @Json(name = "client_can_chat") val clientCanChat: Boolean? = null,
    @Json(name = "client_rate") val clientRate: Int? = null,
    @Json(name = "category_name") val categoryName: String? = null,
    @Json(name = "special_client") val specialClient: Boolean?
) : Parcelable {

    // Each nullable number or flag is preceded by 0 for null or 1 for a present value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (clientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clientId)
        }
        if (clientCanChat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as int 1 or 0 and is restored by comparing with 0.
            parcel.writeInt(if (clientCanChat) 1 else 0)
        }
        if (clientRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clientRate)
        }
        // writeString records null itself, so categoryName needs no presence flag.
        parcel.writeString(categoryName)
        if (specialClient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialClient) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraAdsDataX> {
        override fun createFromParcel(parcel: Parcel): ExtraAdsDataX {
            // Arguments are evaluated left to right, so each flag is read just before its value:
            // clientId 7 is stored as 1, 7, while null is stored as 0 alone and the value read is
            // skipped.
            return ExtraAdsDataX(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExtraAdsDataX?> {
            return arrayOfNulls(size)
        }
    }
}
