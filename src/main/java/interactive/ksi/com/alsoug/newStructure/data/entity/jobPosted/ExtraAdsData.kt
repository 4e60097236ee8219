/*
 * Holds extra details about an ad (category name, chat permission, client id, client rate and a
 * special flag), read from JSON by ExtraAdsDataJsonAdapter and passed between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order and with the same null flags, or each read shifts onto the wrong value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraAdsData(
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "client_can_chat")
    val clientCanChat: Boolean? = null,
    @Json(name = "client_id")
    val clientId: Int? = null,
    @Json(name = "client_rate")
    val clientRate: Int? = null,
    @Json(name = "special_client")
    val specialClient: Boolean? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        // Each nullable non-string field is written as a flag int, 0 for null or 1 followed by the
        // value, and booleans become 1 or 0, so clientCanChat = false writes 1, 0 while null
        // writes only 0.
        if(clientCanChat==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if (clientCanChat!!)1 else 0)
        }
        if(clientId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(clientId)
        }

        if(clientRate == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(clientRate)
        }

        if(specialClient == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if (specialClient!!)1 else 0)
        }

    }

    companion object{
        @JvmField val CREATOR:Parcelable.Creator<ExtraAdsData> = object : Parcelable.Creator<ExtraAdsData>{
            override fun createFromParcel(source: Parcel): ExtraAdsData {
                // Arguments are evaluated left to right, so each flag is read just before its
                // value, in the same order writeToParcel wrote them.
                return ExtraAdsData(
                    source.readString(),
                    if (source.readInt() == 0) null else {source.readInt() != 0},
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt()  != 0)

            }

            override fun newArray(size: Int): Array<ExtraAdsData?> {
                return arrayOfNulls(size)
            }

        }
    }

}
