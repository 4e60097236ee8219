/*
 * Holds a profile record decoded from JSON by Moshi, which uses an adapter generated at compile
 * time because of the @JsonClass annotation. Each @Json name maps one wire key onto an immutable
 * property, and the class has no behavior beyond what a data class provides.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertiserDetails(
    @Json(name = "active")
    val active: Int? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "advertiser_slug")
    val advertiserSlug: String? = null,
    @Json(name = "balance")
    val balance: Int? = null,
    @Json(name = "bio")
    val bio: String? = null,
    @Json(name = "classification_id")
    val classificationId: String? = null,
    @Json(name = "client_classification_name")
    val clientClassificationName: String? = null,
    @Json(name = "client_classification_name_en")
    val clientClassificationNameEn: String? = null,
    @Json(name = "company_address")
    val companyAddress: String? = null,
    @Json(name = "company_address_en")
    val companyAddressEn: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "dob")
    val dob: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "group_id")
    val groupId: Int? = null,
    @Json(name = "group_name")
    val groupName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "login_number")
    val loginNumber: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "permissions")
    val permissions: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null,
    @Json(name = "profile_image_alt")
    val profileImageAlt: String? = null,
    @Json(name = "profile_image_title")
    val profileImageTitle: String? = null,
    @Json(name = "promo_code")
    val promoCode: String? = null,
    @Json(name = "reset_code")
    val resetCode: String? = null,
    @Json(name = "sms_code")
    val smsCode: String? = null,
    @Json(name = "special_client")
    val specialClient: Int? = null,
    @Json(name = "special_client_expiry")
    val specialClientExpiry: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "verified")
    val verified: Int? = null,
    @Json(name = "rateCount")
    val rateCount: Int? = null,
    @Json(name = "whatsapp_number")
    val whatsappNumber: String?
)
