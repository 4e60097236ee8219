/*
 * Holds one creator record decoded from JSON by Moshi, with each property bound to a snake_case
 * key through @Json so the Kotlin names can differ from the wire names. Every field is nullable,
 * so a key whose value is null in the payload decodes without error. Dates, coordinates, image
 * references and the landing-page flag keep their raw wire types, and callers must parse or
 * convert them.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator build this class's adapter at compile time
 * instead of using reflection. Every property defaults to null except classificationId, which has
 * no default, so Kotlin code that constructs a Creator directly must always pass it.
 */
@JsonClass(generateAdapter = true)
data class Creator(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "dob")
    val dob: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "whatsapp_number")
    val whatsappNumber: String? = null,
    @Json(name = "status_id")
    val statusId: Int? = null,
    @Json(name = "sale_id")
    val saleId: Int? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null,
    @Json(name = "profile_image_title")
    val profileImageTitle: String? = null,
    @Json(name = "profile_image_alt")
    val profileImageAlt: String? = null,
    @Json(name = "follow_up_date")
    val followUpDate: String? = null,
    @Json(name = "register_source_id")
    val registerSourceId: Int? = null,
    @Json(name = "bio")
    val bio: String? = null,
    @Json(name = "search_cv")
    val searchCv: Int? = null,
    @Json(name = "promo_code")
    val promoCode: String? = null,
    @Json(name = "ambassador_id")
    val ambassadorId: String? = null,
    @Json(name = "special_client")
    val specialClient: Boolean? = null,
    @Json(name = "special_client_expiry")
    val specialClientExpiry: String? = null,
    @Json(name = "enable_landing_page")
    val enableLandingPage: Int? = null,
    @Json(name = "lng")
    val lng: String? = null,
    @Json(name = "lat")
    val lat: String? = null,
    @Json(name = "company_address")
    val companyAddress: String? = null,
    @Json(name = "company_address_en")
    val companyAddressEn: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "advertiser_slug")
    val advertiserSlug: String? = null,
    @Json(name = "classification_id")
    val classificationId: String?
)
