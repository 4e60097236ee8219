/*
 * Holds one area record read from JSON, with every field nullable, and lets it travel between
 * Android components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * AreaCreator reads them back in that same order, so the two must change together. Nullable
 * numbers and the boolean are each preceded by a presence flag, while strings rely on Parcel's own
 * null handling.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Area(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "name_en") val nameEn: String? = null,
        @Json(name = "slug") val slug: String? = null,
        @Json(name = "longitude") val longitude: Float? = null,
        @Json(name = "latitude") val latitude: Float? = null,
        @Json(name = "updated_at") val updatedAt: String? = null,
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "is_selected") val isSelected: Boolean?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Reads the values in exactly the order writeToParcel writes them; for each nullable number, a
   * leading flag of 0 means null and skips the value read.
   */
  class AreaCreator : Parcelable.Creator<Area> {
    override fun createFromParcel(parcel: Parcel): Area {
      return Area(
              if (parcel.readInt() == 0) null else parcel.readInt(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readFloat(),
              if (parcel.readInt() == 0) null else parcel.readFloat(),
              parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readInt() != 0)
    }

    override fun newArray(size: Int) = arrayOfNulls<Area>(size)
  }

  /**
   * Example: id = 5 writes 1 and then 5, while a null id writes only 0, which the creator maps
   * back to null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      if (id == null)
        writeInt(0)
      else {
        writeInt(1)
        writeInt(id)
      }
      writeString(name)
      writeString(nameEn)
      writeString(slug)
      if (longitude == null)
        writeInt(0)
      else {
        writeInt(1)
        writeFloat(longitude)
      }
      if (latitude == null)
        writeInt(0)
      else {
        writeInt(1)
        writeFloat(latitude)
      }
      writeString(updatedAt)
      writeString(createdAt)
      if (isSelected == null)
        writeInt(0)
      else {
        writeInt(1)
        // isSelected is written as a flag and then 1 or 0, and is read back as true for any
        // nonzero value.
        writeInt(if (isSelected == true)
          1
        else
          0)
      }
    }
  }

  /**
   * Only the language is compared, not country or variant, so a default of en_US also
   * returns nameEn.
   */
  val localizedName get() = if (Locale.getDefault().language == Locale.ENGLISH.language) nameEn else name

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Area> = AreaCreator()
  }
}
