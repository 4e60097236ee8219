/*
 * Holds one rating record, decoded from JSON through Moshi and passed between Android components
 * as a Parcelable. Every property is nullable and has a default: 0 for the numbers and null for
 * the text, which the JSON adapter uses for keys missing from the input. writeToParcel and
 * CREATOR.createFromParcel must stay in step, writing and reading the same thirteen values in the
 * same order, with each nullable Int carried as a flag and then the value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rating(
    @Json(name = "id") val id: Int?=0,
    @Json(name = "user_id") val userId: Int?=0,
    @Json(name = "seller_id") val sellerId: Int?=0,
    @Json(name = "rate") val rate: Int?=0,
    @Json(name = "comments") val comments: String?=null,
    @Json(name = "approved") val approved: Int?=0,
    @Json(name = "display_name") val displayName: String?=null,
    @Json(name = "created_by") val createdBy: Int?=0,
    @Json(name = "created_at") val createdAt: String?=null,
    @Json(name = "updated_by") val updatedBy: String?=null,
    @Json(name = "updated_at") val updatedAt: String?=null,
    @Json(name = "deleted_by") val deletedBy: String?=null,
    @Json(name = "deleted_at") val deletedAt: String?=null
): Parcelable {
    /**
     * Returns 0 because the parcel carries only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The branch tests the property itself. For id = 5 this writes 1 then 5; for null it
        // writes only 0, so the reader must consume the flag before deciding whether to read a
        // second int.
        id.apply {
            if (id == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(id)
            }
        }
        userId.apply {
            if (userId == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(userId)
            }
        }
        sellerId.apply {
            if (sellerId == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(sellerId)
            }
        }
        rate.apply {
            if (rate == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(rate)
            }
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        dest.writeString(comments)
        approved.apply {
            if (approved == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(approved)
            }
        }
        dest.writeString(displayName)
        createdBy.apply {
            if (createdBy == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(createdBy)
            }
        }
        dest.writeString(createdAt)
        dest.writeString(updatedBy)
        dest.writeString(updatedAt)
        dest.writeString(deletedBy)
        dest.writeString(deletedAt)
    }

    /**
     * Rebuilds a Rating by reading values in writeToParcel's order. Kotlin evaluates each
     * condition before its branch and evaluates the arguments left to right, so every flag is read
     * just before its value.
     */
    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
