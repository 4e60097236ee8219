/*
 * Holds an optional numeric code, an optional boolean flag and an optional message, all defaulting
 * to null, and is read from JSON through its Moshi adapter. It can also cross Android component
 * boundaries as a Parcelable. writeToParcel and StatusCreator must read and write the fields in
 * the same order with the same presence flags, or values shift into the wrong fields.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "status")
        val status: Boolean? = null,
        @Json(name = "message")
        val message: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable primitive is written as a presence int followed by its value. For example,
     * code=200 writes 1 then 200, while a null code writes only 0. The boolean is stored as the
     * int 1 or 0, and writeString handles a null message itself.
     */
    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (status) 1 else 0)
        }
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = StatusCreator()
    }

    class StatusCreator : Parcelable.Creator<Status> {


        override fun createFromParcel(parcel: Parcel): Status {
            // Kotlin evaluates arguments left to right, so each presence flag is read before its
            // value, in the same order writeToParcel wrote them.
            return Status(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
            )
        }


        override fun newArray(size: Int) = arrayOfNulls<Status>(size)
    }
}
