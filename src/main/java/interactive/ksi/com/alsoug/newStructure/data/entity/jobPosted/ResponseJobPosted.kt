/*
 * ResponseJobPosted holds an optional Data payload and an optional Status, both defaulting to
 * null. Moshi codegen reads it from JSON, and Android can pass it between components as a
 * Parcelable. Its parcel format writes a 0 or 1 presence flag before each nested object.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

/**
 * Tells Moshi codegen to generate ResponseJobPostedJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class ResponseJobPosted(
        @Json(name = "data")
        val jobPosted: Data? = null,
        @Json(name = "status")
        val status: Status? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResponseJobPosted> {
        /**
         * Reads the flags and nested objects in the same order writeToParcel wrote them. A flag of
         * 0 yields null without reading further.
         */
        override fun createFromParcel(parcel: Parcel): ResponseJobPosted {
            return ResponseJobPosted(
                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ResponseJobPosted?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 1 flag precedes each nested object's own parcel data, and the order must match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (jobPosted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jobPosted.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
    }
}
