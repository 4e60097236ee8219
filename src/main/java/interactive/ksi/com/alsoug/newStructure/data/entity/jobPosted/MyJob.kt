/*
 * Holds a record with ad id, applicant id, created, deleted and deleted-by strings, and its own
 * id, parsed from JSON by MyJobJsonAdapter and carried between Android components as a Parcelable.
 * writeToParcel and createFromParcel depend on one fixed field order: adsId, applicantId,
 * createdAt, deletedAt, deletedBy, id.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyJob(
    @Json(name = "ads_id")
    val adsId: Int? = null,
    @Json(name = "applicant_id")
    val applicantId: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: String? = null,
    @Json(name = "deleted_by")
    val deletedBy: String? = null,
    @Json(name = "id")
    val id: Int? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Int fields get a presence flag, 0 for null or 1 followed by the value, so adsId = 7
        // writes 1, 7 and null writes only 0.
        if(adsId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(adsId)
        }

        if(applicantId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(applicantId)
        }
        // Strings go in with no flag, because Parcel.writeString accepts null and readString
        // returns it.
        dest.writeString(createdAt)
        dest.writeString(deletedAt)
        dest.writeString(deletedBy)
        if (id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(id)
        }

    }

    companion object{
        @JvmField val CREATOR:Parcelable.Creator<MyJob> = object : Parcelable.Creator<MyJob>{
            override fun createFromParcel(source: Parcel): MyJob {
                // The three readString calls sit between the applicantId pair and the id pair
                // because that is where writeToParcel put them.
                return MyJob(
                    if(source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()

                )

            }

            override fun newArray(size: Int): Array<MyJob?> {
                return arrayOfNulls(size)
            }

        }
    }

}
