/*
 * Carries advertiser details for an ad, decoded from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, because a
 * parcel has no keys and values are read back in the order they were written.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraAdsData(
	@Json(name = "client_id")
	val clientId: Int? = null,

	@Json(name = "client_can_chat")
	val clientCanChat: Boolean? = null,

	@Json(name = "client_rate")
	val clientRate: Int? = null,

	@Json(name = "category_name")
	val categoryName: String? = null,

	@Json(name = "special_client")
	val specialClient: Boolean?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each nullable Int or Boolean is written as a 0/1 presence flag, followed by its value
		// only when present, and a Boolean is stored as 1 or 0; for example, clientCanChat = true
		// is written as 1 then 1.
		if (clientId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(clientId)
		}

		if (clientCanChat == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (clientCanChat) 1 else 0)
		}

		if (clientRate == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(clientRate)
		}

		// The string gets no presence flag because Parcel.writeString already records a null
		// string.
		dest.writeString(categoryName)

		if (specialClient == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (specialClient) 1 else 0)
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<ExtraAdsData> {
			override fun createFromParcel(parcel: Parcel): ExtraAdsData  {
				return ExtraAdsData(
					parcel.readInt().let { if (it!=0) parcel.readInt() else null }, // CLIENT ID
					parcel.readInt().let { if (it!=0)  {parcel.readInt()!=0} else null }, // CAN CHAT
					parcel.readInt().let { if (it!=0)  {parcel.readInt()} else null }, // CLIENT RATE
					parcel.readString(), // CATEGORY NAME
					parcel.readInt().let { if (it!=0) {parcel.readInt()!=0} else null } // specialClient
				)
			}

			override fun newArray(size: Int): Array<ExtraAdsData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
