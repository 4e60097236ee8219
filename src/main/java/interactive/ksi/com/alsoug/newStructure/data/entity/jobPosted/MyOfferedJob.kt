/*
 * Defines a job ad record that Moshi builds from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in the same order as the
 * constructor parameters. JobParcelCreator reads them back in that order and passes them to the
 * constructor by position, so the writer, the reader and the parameter list must always list
 * fields in the same sequence. Nullable numbers, booleans and nested objects are preceded by a
 * presence flag (0 or 1). Strings and the image list carry their own null marker.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Area
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps each snake_case key to its property through the Json annotations.
 * A key missing from the JSON keeps the Kotlin default, so applicants and images start as empty
 * lists rather than null, but an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class MyOfferedJob(

    @Json(name = "ads_featured")
    val adsFeatured: Int? = null,
    @Json(name = "ads_price")
    val adsPrice: String? = null,
    @Json(name = "ads_search")
    val adsSearch: String? = null,
    @Json(name = "ads_sold")
    var adsSold: Int? = null,
    @Json(name = "ads_sold_at")
    val adsSoldAt: String? = null,
    @Json(name = "ads_status")
    val adsStatus: Int? = null,
    @Json(name = "ads_title")
    val adsTitle: String? = null,
    @Json(name = "ads_valid_from")
    val adsValidFrom: String? = null,
    @Json(name = "ads_valid_to")
    val adsValidTo: String? = null,
    @Json(name = "ads_views")
    val adsViews: Int? = null,
    @Json(name = "ads_whatsapp_number")
    val adsWhatsappNumber: String? = null,
    @Json(name = "advertiser_slug")
    val advertiserSlug: String? = null,
    @Json(name = "alsoug_verified")
    val alsougVerified: Int? = null,
    @Json(name = "applicants")
    val applicants: List<Applicant>? = listOf(),
    @Json(name = "applicants_count")
    val applicantsCount: Int? = null,
    @Json(name = "apply_method")
    val applyMethod: Int? = null,
    @Json(name = "areas")
    val areas: Area? = null,
    @Json(name = "categories")
    val categories: Category? = null,
    @Json(name = "cities")
    val cities: Cities? = null,
    @Json(name = "comment_count")
    val commentCount: Int? = null,
    @Json(name = "comments_count")
    val commentsCount: Int? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "endURI")
    val endURI: String? = null,
    @Json(name = "expire_code")
    val expireCode: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "imageURI")
    val imageURI: String? = null,
    @Json(name = "images")
    val images: List<String>? = listOf(),
    @Json(name = "images_count")
    val imagesCount: Int? = null,
    @Json(name = "is_shortList")
    val isShortList: Boolean? = null,
    @Json(name = "isShortlisted")
    val isShortlisted: Boolean? = null,
    @Json(name = "reviewed")
    val reviewed: Int? = null,
    @Json(name = "reviewer_id")
    val reviewerId: Int? = null,
    @Json(name = "show_number")
    val showNumber: Int? = null,
    @Json(name = "total_price")
    val totalPrice: Int? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "updated_by")
    val updatedBy: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "user_profile_image")
    val userProfileImage: String? = null
): Parcelable {

    // The Android framework finds a Parcelable's creator through a static field named CREATOR.
    // JvmField exposes the property as that field instead of a companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOfferedJob> =
            JobParcelCreator()
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents() = 0

    // Any field added, removed or reordered here must change in the same way in createFromParcel.
    // Otherwise every later read takes bytes meant for a different field, and a flag may be read
    // as a value.
    override fun writeToParcel(parcal: Parcel, flags: Int) {
        parcal.apply {

            // Presence-flag pattern used for every nullable non-string field. Null writes only 0,
            // and the reader then skips the value. For example, adsFeatured = 7 writes 1 then 7,
            // while null writes just 0, so the next read is adsPrice.
            if (adsFeatured == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(adsFeatured)
            }

            // writeString accepts null itself and readString returns it, so string fields need no
            // separate flag.
            writeString(adsPrice)
            writeString(adsSearch)

            // adsSold is mutable, so read it once before the null check
            val sold = adsSold
            if (sold == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sold)
            }

            writeString(adsSoldAt)

            if (adsStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(adsStatus)
            }

            writeString(adsTitle)
            writeString(adsValidFrom)
            writeString(adsValidTo)

            if (adsViews == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(adsViews)
            }

            writeString(adsWhatsappNumber)
            writeString(advertiserSlug)

            if (alsougVerified == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(alsougVerified)
            }

            // The list is written as flag, element count, then each Applicant's own parcel data.
            // For two applicants that is 1, 2, A1, A2, and the reader reads the count to know how
            // many Applicant records to consume.
            if (applicants == null) {
                writeInt(0)
            } else {
                    writeInt(1)
                writeInt(applicants.size)
                applicants.forEach {
                    it.writeToParcel(parcal, flags)
                }
            }

            if (applicantsCount == null) {
                writeInt(0)
            } else {
                    writeInt(1)
                writeInt(applicantsCount)
            }

            if (applyMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(applyMethod)
            }

            // Area is written through its own writeToParcel but read back with the creator
            // obtained from parcelableCreator. Both must use the same layout for the following
            // fields to line up.
            if (areas == null) {
                writeInt(0)
            } else {
                writeInt(1)
                areas.writeToParcel(parcal, flags)
            }

            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                categories.writeToParcel(parcal, flags)
            }

            if (cities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cities.writeToParcel(parcal, flags)
            }

            if (commentCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commentCount)
            }

            if (commentsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commentsCount)
            }

            if (countryId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(countryId)
            }

            writeString(endURI)
            writeString(expireCode)

            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }

            writeString(imageURI)
            // The image list has no separate flag because writeStringList records a null list as a
            // length of -1, and createStringArrayList turns that back into null.
            writeStringList(images)

            if (imagesCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imagesCount)
            }

            // Booleans are stored as flag plus 1 or 0. For example, false writes 1, 0, and the
            // reader gets 0 != 0, which is false. Null writes only 0.
            if (isShortList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShortList) 1 else 0)
            }

            if (isShortlisted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShortlisted) 1 else 0)
            }

            if (reviewed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reviewed)
            }

            if (reviewerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reviewerId)
            }

            if (showNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(showNumber)
            }

            if (totalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalPrice)
            }

            writeString(updatedAt)

            if (updatedBy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(updatedBy)
            }

            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userId)
            }

            // This must stay the last write because the creator's final argument is a readString
            // for this field.
            writeString(userProfileImage)
        }
    }

    // Rebuilds an instance from a parcel produced by writeToParcel. It works only when the
    // parcel's read position is at the start of that data.
    class JobParcelCreator: Parcelable.Creator<MyOfferedJob> {
        override fun createFromParcel(parcel: Parcel): MyOfferedJob {
            // Kotlin evaluates constructor arguments left to right. Each flag is therefore read
            // before the value it guards, and the arguments match the parameter order from
            // adsFeatured to userProfileImage, all by position.
            return MyOfferedJob(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Applicant>(count).apply {
                        // Reads exactly the count written earlier. Each Applicant creator call
                        // consumes one element's data, leaving the parcel positioned at
                        // applicantsCount's flag.
                        repeat(count) {
                            add(Applicant.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Area>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Cities.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework to allocate typed arrays when it unparcels arrays of this type.
         * The slots stay null until they are filled.
         */
        override fun newArray(size: Int) = arrayOfNulls<MyOfferedJob>(size)

    }

}
