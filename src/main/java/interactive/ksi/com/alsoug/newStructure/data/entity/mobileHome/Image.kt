/*
 * Describes one image of a listing, with its path, id, feature value, title, alt text and
 * s3_migrated value. Moshi maps the JSON keys onto these fields, and the Parcelable side writes
 * and reads them in one fixed order so an Image can pass through an Android Parcel.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "path") val path: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "image_feature") val imageFeature: Int? = null,
    @Json(name = "image_title") val imageTitle: String? = null,
    @Json(name = "image_alt") val imageAlt: String? = null,
    @Json(name = "s3_migrated") val s3Migrated: Int?
): Parcelable{

    // Each nullable number is preceded by 0 for null or 1 for a present value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // path, imageTitle and imageAlt go through writeString, which records null itself, so only
        // the Int fields need the 0/1 presence flag.
        parcel.writeString(path)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (imageFeature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageFeature)
        }
        parcel.writeString(imageTitle)
        parcel.writeString(imageAlt)
        if (s3Migrated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(s3Migrated)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments are evaluated left to right, matching the write order; a null id leaves
            // only a 0 in the parcel, so its value read is skipped.
            return Image(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
