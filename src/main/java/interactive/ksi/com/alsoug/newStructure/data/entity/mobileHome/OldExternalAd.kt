/*
 * Describes an ad entry read from JSON, with each property bound to a snake_case key by its @Json
 * name. Eighteen of its nineteen properties are nullable and default to null. The last one,
 * heitht, is nullable but has no default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks the class for a dedicated Moshi adapter, like the ones beside it, instead of reflection.
 * Code that builds an instance directly must still supply heitht, even as null.
 */
@JsonClass(generateAdapter = true)
data class OldExternalAd (
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "html_code")
    val htmlCode: String? = null,
    @Json(name = "url_to_appear")
    val urlToAppear: String? = null,
    @Json(name = "position_id")
    val positionId: Int? = null,
    @Json(name = "position_name")
    val positionName: String? = null,
    @Json(name = "position_slug")
    val positionSlug: String? = null,
    @Json(name = "expire_date")
    val expireDate: String? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "advert_id")
    val advertId: Int? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "category_slug")
    val categorySlug: String? = null,
    @Json(name = "sub_category_slug")
    val subCategorySlug: String? = null,
    @Json(name = "target_url")
    val targetUrl: String? = null,
    @Json(name = "display_google_ads")
    val displayGoogleAds: Boolean? = null,
    @Json(name = "special_client_id")
    val specialClientId: Int? = null,
    @Json(name = "special_client_rate")
    val specialClientRate: Float? = null,
    @Json(name = "heitht")
    val heitht: Int?
)
