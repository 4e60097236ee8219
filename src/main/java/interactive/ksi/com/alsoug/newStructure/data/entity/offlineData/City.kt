/*
 * Holds one city record, with its optional list of areas, that is read from JSON through Moshi's
 * generated adapter and passed between Android components as a Parcelable. Every property is
 * nullable, and all but isSelected have defaults, which the JSON adapter relies on when keys are
 * missing. writeToParcel and CREATOR.createFromParcel must use the same field order and the same
 * presence flags, because the parcel carries no field names. localizedName chooses between the two
 * names based on the current default locale.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "city_id")
    val cityId: Int? = 0,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "city_name_en")
    val cityNameEn: String? = null,
    @Json(name = "city_slug")
    val citySlug: String? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "country_id")
    val countryId: Int? = 0,
    @Json(name = "longitude")
    val longitude: Float? = 0f,
    @Json(name = "latitude")
    val latitude: Float? = 0f,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "areas")
    val areas: List<Area>? = listOf(),
    @Json(name = "is_selected")
    val isSelected: Boolean?
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets createFromParcel tell null apart from a real value such as 0, which a bare
        // writeInt could not do.
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        // writeString handles null on its own, so string properties need no presence flag.
        parcel.writeString(cityName)
        parcel.writeString(cityNameEn)
        parcel.writeString(citySlug)
        parcel.writeString(countryName)
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(latitude)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes first so the reader knows how many elements follow; each Area is
            // written inline with no type marker, so the reader rebuilds every element with Area's
            // own creator.
            parcel.writeInt(areas.size)
            for (area in areas) {
                area.writeToParcel(parcel, flags)
            }
        }
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A default locale whose language is English ("en", with any country or variant) selects
     * cityNameEn. Any other language gets cityName.
     */
    val localizedName: String? get() {
        return if (Locale.getDefault().language == Locale.ENGLISH.language) cityNameEn else cityName
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild a City from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Kotlin evaluates these arguments left to right, so the reads consume the parcel in
            // the order writeToParcel wrote it; inside each conditional, the presence flag is read
            // before the value it guards.
            return City(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Area>().createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
