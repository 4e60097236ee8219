/*
 * Holds a user's profile as the server sends it, and is the type of the profile object nested in
 * AdX. All fields are nullable with null defaults, so the generated Moshi adapter accepts absent
 * keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the alert Data class with the same simple name, this one is not Parcelable. active is an
 * Int while verified and specialClient are Booleans, so callers test active against a number.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "promo_code")
    val promoCode: String? = null,
    @Json(name = "active")
    val active: Int? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null,
    @Json(name = "profile_image_title")
    val profileImageTitle: String? = null,
    @Json(name = "profile_image_alt")
    val profileImageAlt: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "whatsapp_number")
    val whatsappNumber: String? = null,
    @Json(name = "login_number")
    val loginNumber: String? = null,
    @Json(name = "verified")
    val verified: Boolean? = null,
    @Json(name = "dob")
    val dob: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "bio")
    val bio: String? = null,
    @Json(name = "company_address")
    val companyAddress: String? = null,
    @Json(name = "advertiser_slug")
    val advertiserSlug: String? = null,
    @Json(name = "special_client")
    val specialClient: Boolean? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "cv_percentage")
    val cvPercentage: Int? = null
)
