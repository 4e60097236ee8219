/*
 * Holds one applicant's profile fields, which Moshi fills from JSON using the snake_case names in
 * @Json, and which travel between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel share one layout: four strings, then an int flag with the optional id,
 * then the job role. Both sides must keep that order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Applicant (
    @SerializedName("career_level") @Json(name =  "career_level") val careerLevel : String? = null,
    @Json(name =  "date") val date : String? = null,
    @SerializedName("display_name") @Json(name =  "display_name") val displayName : String? = null,
    @SerializedName("full_name") @Json(name =  "full_name" ) val fullName : String? = null,
    @Json(name =  "id" ) val id : Int? = null,
    @SerializedName("job_role") @Json(name =  "job_role" ) val jobRole : String? = null
): Parcelable {

    /**
     * Field order here must match the positional reads in createFromParcel exactly. Swapping two
     * strings would silently put each value in the other's slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(careerLevel)
        parcel.writeString(date)
        parcel.writeString(displayName)
        parcel.writeString(fullName)
        // A 0/1 flag marks whether the id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(jobRole)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Applicant> {
        override fun createFromParcel(parcel: Parcel): Applicant {
            // Arguments are evaluated left to right, so each read takes the next value written.
            // The id argument reads the flag first and reads the id itself only when the flag is
            // 1.
            return Applicant(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Applicant?> {
            return arrayOfNulls(size)
        }
    }
}
