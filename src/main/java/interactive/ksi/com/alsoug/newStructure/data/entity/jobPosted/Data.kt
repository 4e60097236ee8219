/*
 * Wraps the list of offered jobs, which Moshi reads from JSON and which crosses component
 * boundaries as a Parcel. The parcel holds a list flag, then the size, then for each item a flag
 * and, for non-null items, that item's own parcel data. CREATOR reads each item back by handing
 * the stream to MyOfferedJob.CREATOR.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data (
    @Json(name =  "myOfferedJobs" ) val myOfferedJobs : List<MyOfferedJob?>? = listOf()
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (myOfferedJobs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For [job, null] the ints written are 1, 2, 1, then the job's data, then 0. An empty
            // list writes just 1, 0.
            out.writeInt(myOfferedJobs.size)
            myOfferedJobs.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {

            val isNotNullMyOfferedJob = parcel.readInt()

            return if (isNotNullMyOfferedJob == 0) {
                // A null list stays null here. The empty-list default applies only when the
                // constructor is called without the argument.
                Data(null)
            } else {
                val myOfferedJobSize = parcel.readInt()

                val myOfferedJobs = ArrayList<MyOfferedJob?>(myOfferedJobSize)
                repeat(myOfferedJobSize) {

                    val isNotNullMyOfferedJobItem = parcel.readInt()
                    val myOfferedJobItem =
                        if (isNotNullMyOfferedJobItem == 0) null else MyOfferedJob.CREATOR.createFromParcel(
                            parcel
                        )
                    myOfferedJobs.add(myOfferedJobItem)
                }

                Data(myOfferedJobs)
            }
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
