/*
 * Describes one image of an ad as read from JSON. Every field is nullable and null by default, so
 * absent keys leave that field empty. gcloud_vision_response and updated_at are typed Any, so they
 * accept any JSON value. Flags such as s3_migrated, resized and fixed are held as Int rather than
 * Boolean.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesItem(

	@Json(name="image_description")
	val imageDescription: String? = null,

	@Json(name="image_alt")
	val imageAlt: String? = null,

	@Json(name="image_anchor_alt")
	val imageAnchorAlt: String? = null,

	@Json(name="created_at")
	val createdAt: String? = null,

	@Json(name="image_title")
	val imageTitle: String? = null,

	@Json(name="gcloud_vision_response")
	val gcloudVisionResponse: Any? = null,

	@Json(name="created_by")
	val createdBy: Int? = null,

	@Json(name="s3_migrated")
	val s3Migrated: Int? = null,

	@Json(name="image_name")
	val imageName: String? = null,

	@Json(name="updated_at")
	val updatedAt: Any? = null,

	@Json(name="image_feature")
	val imageFeature: Int? = null,

	@Json(name="resized")
	val resized: Int? = null,

	@Json(name="ads_id")
	val adsId: Int? = null,

	@Json(name="image_order")
	val imageOrder: Int? = null,

	@Json(name="fixed")
	val fixed: Int? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="migrated")
	val migrated: Int? = null
)
