/*
 * Holds one advert comment and its nested replies, read from JSON through Moshi and passed between
 * Android components as a Parcelable. Every property is nullable and has a default, so a JSON
 * object missing a key still builds. writeToParcel and AdvertCommentCreator.createFromParcel must
 * handle the fields in the same order with the same markers: a 0/1 flag before each nullable Int
 * and before the reply list, then the list size and a flag per element. Replies are written and
 * read recursively through the same two methods.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertComment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When JSON omits a key, the ids default to 0 and the reply list to empty. A key sent as null
 * yields null instead, so callers must handle both 0 and null.
 */
@JsonClass(generateAdapter = true)
data class AdvertComment(

    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "advert_id")
    val advertId: Int? = 0,
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "parent")
    val parent: Int? = 0,
    @Json(name = "comment_content")
    val commentContent: String? = null,
    @Json(name = "comment_approved")
    val commentApproved: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "created_by")
    val createdBy: String? = null,
    @Json(name = "created_by_image")
    val createdByImage: String? = null,
    @Json(name = "comments_reply")
    val commentsReply: List<AdvertComment?>? = emptyList()

):Parcelable{

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a flag of 0 for null, or 1 followed by the value, so
        // null and 0 stay distinct after a round trip. For example, id 7 writes 1 then 7, while a
        // null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (advertId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advertId)
        }

        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }

        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }

        // writeString records null itself, so strings need no flag.
        parcel.writeString(commentContent)

        if (commentApproved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentApproved)
        }

        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(createdByImage)

        // A null list writes just 0. A list of two replies whose second entry is null writes 1, 2,
        // 1, the first reply's fields, then 0.
        if (commentsReply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentsReply.size)
            commentsReply.onEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Replies are written inline with no header of their own, which is why the
                    // creator reads a nested reply by calling createFromParcel directly. The
                    // recursion ends at comments whose reply list is null or empty.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertComment> = AdvertCommentCreator()
    }

    class AdvertCommentCreator : Parcelable.Creator<AdvertComment> {
        override fun createFromParcel(parcel: Parcel): AdvertComment {
            // Reads must mirror writeToParcel in count and order. Reading one value too many or
            // too few shifts every later field.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val advertId = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId = if (parcel.readInt() == 0) null else parcel.readInt()
            val parent = if (parcel.readInt() == 0) null else parcel.readInt()
            val commentContent = parcel.readString()
            val commentApproved = if (parcel.readInt() == 0) null else parcel.readInt()
            val createdAt = parcel.readString()
            val createdBy = parcel.readString()
            val createdByImage = parcel.readString()
            val commentsReply = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                // Presizes the list to the written count. An element flag of 0 adds null instead
                // of reading a comment.
                ArrayList<AdvertComment?>(count).apply {
                    repeat(count) {
                        add(
                            if (
                                parcel.readInt() == 0
                            ) {
                                null
                            } else {
                                AdvertComment.CREATOR.createFromParcel(parcel)
                            }
                        )
                    }
                }
            }
            return AdvertComment(
                id = id,
                advertId = advertId,
                userId = userId,
                parent = parent,
                commentContent = commentContent,
                commentApproved = commentApproved,
                createdAt = createdAt,
                createdBy = createdBy,
                createdByImage = createdByImage,
                commentsReply = commentsReply
            )
        }
        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AdvertComment?> {
            return arrayOfNulls(size)
        }
    }
}
