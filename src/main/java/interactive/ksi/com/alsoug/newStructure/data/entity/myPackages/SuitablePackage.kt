/*
 * Describes one package entry. Its discount, period and id are required non-null strings, while
 * price, description, title and URL are nullable with null defaults. Instances are read from JSON
 * through the Moshi adapter for this class. They also travel as a Parcelable: writeToParcel writes
 * all seven strings in declaration order, and SuitablePackageCreator reads them back in the same
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuitablePackage(
        @Json(name = "total_price")
        val totalPrice: String? = null,
        @Json(name = "discount")
        val discount: String,
        @Json(name = "period")
        val period: String,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "id")
        val id: String,
        @Json(name = "hypernova_url")
        val hyperNovaUrl: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        // writeString accepts null, so the nullable fields need no separate presence flag, unlike
        // the primitives in Status.
        writeString(totalPrice)
        writeString(discount)
        writeString(period)
        writeString(description)
        writeString(title)
        writeString(id)
        writeString(hyperNovaUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuitablePackage> = SuitablePackageCreator()
    }

    class SuitablePackageCreator : Parcelable.Creator<SuitablePackage> {


        override fun createFromParcel(parcel: Parcel): SuitablePackage {
            // Reads in the same order as writeToParcel. The !! on the 2nd, 3rd and 6th reads
            // (discount, period, id) matches the fact that those properties are non-null, so a
            // parcel written by writeToParcel always holds strings there.
            return SuitablePackage(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
            )

        }


        override fun newArray(size: Int) = arrayOfNulls<SuitablePackage>(size)
    }
}
