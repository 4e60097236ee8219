/*
 * Holds one chat message record as a value that Moshi builds from JSON through DataJsonAdapter and
 * that Android can pass between components as a Parcelable. Every field is nullable; when a field
 * is left out, the Int fields default to 0 and the String fields default to null. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, so adding or reordering a
 * field means changing both.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "chat_id")
    val chatId: Int? = 0,
    @Json(name = "from_id")
    val fromId: String? = null,
    @Json(name = "to_id")
    val toId: String? = null,
    @Json(name = "advert_id")
    val advertId: Int? = 0,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "file_name")
    val fileName: String? = null,
    @Json(name = "formatted_day")
    val formattedDay: String? = null,
    @Json(name = "formatted_time")
    val formattedTime: String? = null,
    @Json(name = "type")
    val type: Int? = 0,
    @Json(name = "body")
    val notificationBody: String? = null,
    @Json(name = "sender")
    val notificationSender: String? = null
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null chatId writes only the 0 flag, so createFromParcel reads 0 and returns null
        // without reading a value; a chatId of 5 writes 1 and then 5.
        if (chatId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatId)
        }
        parcel.writeString(fromId)
        parcel.writeString(toId)
        if (advertId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advertId)
        }
        parcel.writeString(message)
        parcel.writeString(fileName)
        parcel.writeString(formattedDay)
        parcel.writeString(formattedTime)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(notificationBody)
        parcel.writeString(notificationSender)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Reads in exactly the order writeToParcel wrote; each nullable Int reads its flag
            // first, and reads the value only when the flag is nonzero.
            return Data(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies the typed array that Parcelable arrays need, filled with nulls.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
