package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Moshi generates the adapter at build time. A missing JSON key leaves the constructor default, so
 * most Int fields come back as 0 rather than null. Strings and most booleans stay null, while
 * specialClient defaults to false.
 */
@JsonClass(generateAdapter = true)
data class AdvertDetails(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "user_id") val userId: Int? = 0,
    @Json(name = "is_wazayef") val isWazayef: Int? = 0,
    @Json(name = "base_price") val basePrice: Float? = null,
    @Json(name = "vat") val vat: Int? = 0,
    @Json(name = "total_price") val totalPrice: Int? = 0,
    @Json(name = "can_chat") val canChat: Boolean? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "images_count") val imagesCount: Int? = 0,
    @Json(name = "user_profile_image") val userProfileImage: String? = null,
    @Json(name = "category_id") val categoryId: Int? = 0,
    @Json(name = "category_name") val categoryName: String? = null,
    @Json(name = "category_base_price") val categoryBasePrice: Float? = null,
    @Json(name = "category_vat") val categoryVat: Int? = 0,
    @Json(name = "category_total_price") val categoryTotalPrice: Int? = 0,
    @Json(name = "country_id") val countryId: Int? = 0,
    @Json(name = "country_name") val countryName: String? = null,
    @Json(name = "city_id") val cityId: Int? = 0,
    @Json(name = "city_name") val cityName: String? = null,
    @Json(name = "city_name_en") val cityNameEn: String? = null,
    @Json(name = "area_id") val areaId: Int? = 0,
    @Json(name = "area_name") val areaName: String? = null,
    @Json(name = "area_name_en") val areaNameEn: String? = null,
    @Json(name = "ads_title") val adsTitle: String? = null,
    @Json(name = "ads_short_description") val adsShortDescription: String? = null,
    @Json(name = "ads_content") val adsContent: String? = null,
    @Json(name = "ads_content_org") val adsContentOrg: String? = null,
    @Json(name = "ads_meta_title") val adsMetaTitle: String? = null,
    @Json(name = "ads_meta_description") val adsMetaDescription: String? = null,
    @Json(name = "ads_meta_keyword") val adsMetaKeyword: String? = null,
    @Json(name = "alsoug_verified") val alsougVerified: Int? = 0,
    @Json(name = "ads_price") val adsPrice: String? = null,
    @Json(name = "currency") val currency: Int? = 0,
    @Json(name = "currency_string") val currencyString: String? = null,
    @Json(name = "price_orig") val priceOrig: String? = null,
    @Json(name = "ads_min_price") val adsMinPrice: String? = null,
    @Json(name = "ads_max_price") val adsMaxPrice: String? = null,
    @Json(name = "ads_max_price_orig") val adsMaxPriceOrig: String? = null,
    @Json(name = "ads_valid_from") val adsValidFrom: String? = null,
    @Json(name = "ads_valid_to") val adsValidTo: String? = null,
    @Json(name = "ads_status") val adsStatus: Int? = 0,
    @Json(name = "ads_sold") val adsSold: Int? = 0,
    @Json(name = "apply_method") val applyMethod: Int? = 0,
    @Json(name = "ads_promoted") val adsPromoted: Int? = 0,
    @Json(name = "ads_banned") val adsBanned: Int? = 0,
    @Json(name = "ads_banned_message") val adsBannedMessage: String? = null,
    @Json(name = "ads_featured") val adsFeatured: Int? = 0,
    @Json(name = "ads_views") val adsViews: Int? = 0,
    @Json(name = "ads_contact_email") val adsContactEmail: String? = null,
    @Json(name = "is_shortList") val isShortList: Boolean? = null,
    @Json(name = "name_of_announcer") val nameOfAnnouncer: String? = null,
    @Json(name = "ads_whatsapp_number") val adsWhatsappNumber: String? = null,
    @Json(name = "ads_contact_number") val adsContactNumber: String? = null,
    @Json(name = "CategoryType") val categoryType: Int? = 0,
    @Json(name = "special_client") val specialClient: Boolean? = false,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_by") val deletedBy: String? = null,
    @Json(name = "lng") val lng: String? = null,
    @Json(name = "lat") val lat: String? = null,
    @Json(name = "delivery") val delivery: Boolean? = null,
    @Json(name = "cash") val cash: Boolean? = null,
    @Json(name = "images") val images: List<Image>? = listOf(),
    @Json(name = "rate") val rate: Int? = 0,
    @Json(name = "link") val link: String? = null,
    @Json(name = "comments_count") val commentsCount: Int? = 0
) : Parcelable {

    // English name whenever the default locale's language is English
    val localizedCityName: String?
        get() =
            if (Locale.getDefault().language == Locale.ENGLISH.language)
                // Only the language is compared, so a default locale of en_US or en_GB also
                // selects cityNameEn.
                cityNameEn else cityName

    // This uses the same language rule as localizedCityName. A null areaNameEn is returned as
    // is, with no fallback to areaName.
    val localizedAreaName: String?
        get() =
            if (Locale.getDefault().language == Locale.ENGLISH.language)
                areaNameEn else areaName

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // Any non-zero flag means a value follows. Only the writer's 0 yields null, and in
            // that case no value slot is read.
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                // This must stay readFloat to pair with writeFloat for basePrice. An Int read
                // would take the same slot but reinterpret the bits as a different number.
                parcel.readFloat()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                // A boolean travels as a presence flag and then 1 or 0. Any non-zero value reads
                // back as true, so null, false and true are all kept apart.
                parcel.readInt() != 0
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readFloat()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt() != 0
            else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt() != 0
            else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt() != 0
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt() != 0
            else null
        },
        parcel.readInt().run {
            if (this != 0) {
                // A present list is a count followed by that many Image records. An empty list is
                // written as flag 1 and count 0, and it comes back as an empty list, not null.
                mutableListOf<Image>().apply {
                    repeat(parcel.readInt()) {
                        // Each Image must consume exactly what its own writeToParcel produced,
                        // because the reads for rate, link and commentsCount follow straight after
                        // the last image.
                        add(Image.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            else null
        },
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0)
                parcel.readInt()
            else null
        }
    )

    // Fields are written in exactly the order of the primary constructor, and the Parcel
    // constructor reads them back by position. Adding, removing or reordering a property means
    // changing the property list, this method and the Parcel constructor together. Otherwise every
    // later field is read from the wrong place in the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int is written as the single int 0 with nothing after it, so it takes 4 bytes. A
        // present one is flag 1 plus the value, so it takes 8.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        isWazayef?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        // This is written with writeFloat, matching the readFloat used for basePrice. Switching
        // either side to Int keeps the layout but corrupts the value.
        basePrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        vat?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        totalPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        canChat?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        // Strings need no presence flag, because writeString and readString carry null themselves.
        parcel.writeString(displayName)

        imagesCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(userProfileImage)

        categoryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(categoryName)

        categoryBasePrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        categoryVat?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        categoryTotalPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        countryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(countryName)

        cityId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(cityName)
        parcel.writeString(cityNameEn)

        areaId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(areaName)
        parcel.writeString(areaNameEn)
        parcel.writeString(adsTitle)
        parcel.writeString(adsShortDescription)
        parcel.writeString(adsContent)
        parcel.writeString(adsContentOrg)
        parcel.writeString(adsMetaTitle)
        parcel.writeString(adsMetaDescription)
        // This run of nine strings must keep its order on both sides. Strings all read the same
        // way, so a swap here raises no error but silently exchanges the values.
        parcel.writeString(adsMetaKeyword)


        alsougVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(adsPrice)

        currency?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(currencyString)

        parcel.writeString(priceOrig)
        parcel.writeString(adsMinPrice)
        parcel.writeString(adsMaxPrice)
        parcel.writeString(adsMaxPriceOrig)
        parcel.writeString(adsValidFrom)
        parcel.writeString(adsValidTo)

        adsStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        adsSold?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        applyMethod?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        adsPromoted?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        adsBanned?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(adsBannedMessage)

        adsFeatured?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        adsViews?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(adsContactEmail)

        isShortList?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(nameOfAnnouncer)
        parcel.writeString(adsWhatsappNumber)
        parcel.writeString(adsContactNumber)

        categoryType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        specialClient?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedBy)
        parcel.writeString(lng)
        parcel.writeString(lat)

        delivery?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        cash?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        // The images list is the only field with a variable number of slots: a flag, a count, then
        // one record per image.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Image.writeToParcel is called directly rather than writeParcelable, so no class name
            // is written. The reader must use Image.CREATOR to match.
            it.forEach { image ->
                image.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        rate?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(link)

        commentsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    // Nothing here writes file descriptors, hence 0.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertDetails> {
            // This delegates to the Parcel constructor, so it reads exactly the layout
            // writeToParcel produced.
            override fun createFromParcel(parcel: Parcel): AdvertDetails {
                return AdvertDetails(parcel)
            }

            override fun newArray(size: Int): Array<AdvertDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
