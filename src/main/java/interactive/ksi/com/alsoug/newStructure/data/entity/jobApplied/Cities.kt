package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent "updated_by" key still parses, as null.
 */
@JsonClass(generateAdapter = true)
data class Cities(

	@Json(name = "city_id")
	val cityId: Int? = null,

	@Json(name = "city_name")
	val cityName: String? = null,

	@Json(name = "city_name_en")
	val cityNameEn: String? = null,

	@Json(name = "city_slug")
	val citySlug: String? = null,

	@Json(name = "country_id")
	val countryId: Int? = null,

	@Json(name = "created_by")
	val createdBy: Any? = null,

	@Json(name = "note")
	val note: Any? = null,

	@Json(name = "order")
	val order: Int? = null,

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "updated_by")
	val updatedBy: Int?
) {
	/**
	 * Picks cityNameEn whenever the default locale's language is English, so en_US gets
	 * cityNameEn too. This getter is not written to JSON.
	 */
	val localizedName: String?
		get() = if (Locale.getDefault().language==Locale.ENGLISH.language)cityNameEn else cityName
}
