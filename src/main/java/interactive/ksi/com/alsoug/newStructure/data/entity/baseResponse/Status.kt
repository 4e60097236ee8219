/*
 * Holds a code, a numeric status and a message that Moshi reads from JSON and that Android passes
 * between components as a Parcelable; writeToParcel and CREATOR must handle the same fields in the
 * same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "code") val code: Int? = 0,
    @Json(name = "status") val status: Int? = 0,
    @Json(name = "message") val message: String? = null
) : Parcelable {

    // Each nullable Int is written as a presence flag followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks null, so a null code takes one int in the parcel and a set code takes
        // two.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: the
            // code flag and value, the status flag and value, then the message.
            return Status(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

}
