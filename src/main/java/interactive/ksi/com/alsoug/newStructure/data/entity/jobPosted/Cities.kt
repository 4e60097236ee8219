/*
 * Holds one city's id and its names in two languages; Moshi reads it from JSON and it is passed
 * around as a Parcel. localizedCityName chooses which name to show based on the device's default
 * locale. The parcel layout is an id flag with the optional id, then cityName, then cityNameEn,
 * written and read in that same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Cities (
    @Json(name =  "city_id") val cityId : Int? = null,
    @Json(name =  "city_name") val cityName : String? = null,
    @Json(name =  "city_name_en") val cityNameEn : String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the id follows
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        parcel.writeString(cityName)
        parcel.writeString(cityNameEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the language is compared, as Locale equality would also compare country and
     * variant; so en_US gets cityNameEn like Locale.ENGLISH.
     */
    val localizedCityName : String?
        get() {
            // Any other default language, for example ar, returns cityName, even when only
            // cityNameEn is set. The getter has no backing field, so it is neither parcelled nor
            // part of the JSON.
            return if(Locale.getDefault().language == Locale.ENGLISH.language){
                cityNameEn
            } else cityName
        }
    companion object CREATOR : Parcelable.Creator<Cities> {
        override fun createFromParcel(parcel: Parcel): Cities {
            return Cities(
                cityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                cityName =  parcel.readString(),
                cityNameEn =  parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Cities?> {
            return arrayOfNulls(size)
        }
    }
}
