/*
 * Holds three lists (categories, cities and currencies), read from JSON through the Moshi adapter
 * that the JsonClass annotation requests and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one hand-written layout, so each list must be
 * read back in the same order and format in which it was written.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "categories")
    val categories: List<Category>? = emptyList(),
    @Json(name = "cities")
    val cities: List<City>? = emptyList(),
    @Json(name = "currencies")
    val currencies: List<Currency>?
) : Parcelable {
    override fun describeContents() = 0

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            for (city in cities) {
                city.writeToParcel(parcel, flags)
            }
        }
        if (currencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencies.size)
            for (currency in currencies) {
                currency.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val data = Data(
                categories = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Category>(size).apply {
                        repeat(size) { add(Category.CREATOR.createFromParcel(parcel)) }
                    }
                },
                cities = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<City>(size).apply {
                        repeat(size) { add(City.CREATOR.createFromParcel(parcel)) }
                    }
                },
                currencies = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Currency>(size).apply {
                        // Currency items are rebuilt through the creator from kotlinx.parcelize,
                        // while writeToParcel writes them with currency.writeToParcel. Both must
                        // therefore produce and consume the same layout.
                        repeat(size) { add(parcelableCreator<Currency>().createFromParcel(parcel)) }
                    }
                }
            )
            return data
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }

    }

}
