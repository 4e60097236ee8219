/*
 * Image is a path and id pair that is mapped from JSON and can also travel in an Android Parcel.
 * writeToParcel and CREATOR write and read its fields in one matching order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(@Json(name = "path")
                 val path: String? = null,
                 @Json(name = "id")
                 val id: Int? = 0) : Parcelable {

    /**
     * Writes path, then a 0/1 flag, then the id only when it is not null, and createFromParcel
     * must read in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        // A leading 0/1 flag marks whether an id follows
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Reads the flag before the id. For id 5 the parcel holds path, 1, 5, while a null id
            // leaves only path, 0.
            return Image(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
