/*
 * Holds one item record that Moshi builds from a JSON object whose snake_case keys are mapped onto
 * camelCase properties by the @Json names. Moshi reads each key and fills the matching constructor
 * parameter, recursing into the nested ImagesItem list, Cities, Categories, ExtraAdsData and the
 * profile Data type, so each of those needs its own Moshi adapter. The class only carries values,
 * with no logic and no shared state, so nothing depends on the order of calls. Most flags are Int
 * values rather than Booleans, and prices come through as Strings.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data

@JsonClass(generateAdapter = true)
data class AdsItem(

	@Json(name="alsoug_verified")
	val alsougVerified: Int? = null,

	@Json(name="ads_whatsapp_number")
	val adsWhatsappNumber: String? = null,

	@Json(name="ads_views")
	val adsViews: Int? = null,

	@Json(name="ads_pricess")
	val adsPricess: String? = null,

	@Json(name="endURI")
	val endURI: String? = null,

	@Json(name="ads_title")
	val adsTitle: String? = null,

	@Json(name="ambassador_id")
	val ambassadorId: Int? = null,

	@Json(name="area_id")
	val areaId: Int? = null,

	@Json(name="ads_contact_number")
	val adsContactNumber: String? = null,

	@Json(name="new_user")
	val newUser: Int? = null,

	@Json(name="ads_status")
	val adsStatus: Int? = null,

	@Json(name="name_of_announcer")
	val nameOfAnnouncer: String? = null,

	@Json(name="reviewed")
	val reviewed: Int? = null,

	@Json(name="id")
	val itemId: Int? = null,

	@Json(name="ads_valid_to")
	val adsValidTo: String? = null,

	@Json(name="cash")
	val cash: Int? = null,

	@Json(name="images")
	val images: List<ImagesItem>? = emptyList(),

	@Json(name="cities")
	val cities: Cities? = null,

	@Json(name="profile")
	val profile: Data? = null,

	@Json(name="imgs_migrated_s3")
	val imgsMigratedS3: Int? = null,

	@Json(name="created_by")
	val createdBy: Int? = null,

	@Json(name="contacts_count")
	val contactsCount: Int? = null,

	@Json(name="user_id")
	val userId: Int? = null,

	@Json(name="clicks_chat_count")
	val clicksChatCount: Int? = null,

	@Json(name="ads_content")
	val adsContent: String? = null,

	@Json(name="ads_price")
	val adsPrice: String? = null,

	@Json(name="comments_count")
	val commentsCount: Int? = null,

	@Json(name="ads_search")
	val adsSearch: String? = null,

	@Json(name="updated_by")
	val updatedBy: Int? = null,

	@Json(name="old_id")
	val oldId: Int? = null,

	@Json(name="ads_max_price")
	val adsMaxPrice: String? = null,

	@Json(name="country_id")
	val countryId: Int? = null,

	@Json(name="city_id")
	val cityId: Int? = null,

	@Json(name="in_moderation")
	val inModeration: Int? = null,

	@Json(name="ads_contact_email")
	val adsContactEmail: String? = null,

	@Json(name="created_at")
	val createdAt: String? = null,

	@Json(name="extra_ads_data")
	val extraAdsData: ExtraAdsData? = null,

	@Json(name="apply_method")
	val applyMethod: Int? = null,

	@Json(name="city_name")
	val cityName: String? = null,

	@Json(name="imageURI")
	val imageURI: String? = null,

	@Json(name="expired")
	val expired: Boolean? = null,

	@Json(name="category_id")
	val categoryId: Int? = null,

	@Json(name="ads_valid_from")
	val adsValidFrom: String? = null,

	@Json(name="updated_at")
	val updatedAt: String? = null,

	@Json(name="ads_valid_from_formatted")
	val adsValidFromFormatted: String? = null,

	@Json(name="currency")
	val currency: Int? = null,

	@Json(name="categories")
	val categories: Categories? = null,

	@Json(name="trouble_contact_count")
	val troubleContactCount: Int? = null,

	@Json(name="delivery")
	val delivery: Int? = null,

	@Json(name="ads_promoted")
	val adsPromoted: Int? = null,

	@Json(name="ads_banned")
	val adsBanned: Int? = null,

	@Json(name="ads_featured")
	val adsFeatured: Int? = null,

	@Json(name="ads_sold")
	val adsSold: Int? = null,

	@Json(name="featured_calc")
	val featuredCalc: Int? = null,

	@Json(name="ads_featured_end")
	val adsFeaturedEnd: Any? = null,

	@Json(name="show_number")
	val showNumber: Int? = null,

	@Json(name="interface_source_id")
	val interfaceSourceId: Int? = null,

	@Json(name="in_elastic")
	val inElastic: Int? = null
)
