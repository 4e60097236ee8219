/*
 * Holds one landing-page blog entry that Moshi reads from JSON, with each property bound to a wire
 * name through @Json and most texts paired with an _en variant. BlogJsonAdapter repeats these wire
 * names and this constructor order, so renaming or reordering a property here needs the same
 * change there.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except createdAt has a default, so a missing key becomes null, or an empty list
 * for metaKeywords. createdAt has no default but is nullable, so an absent created_at key still
 * yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class Blog(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "title_en")
    val titleEn: String? = null,
    @Json(name = "uri")
    val uri: String? = null,
    @Json(name = "short_desc")
    val shortDesc: String? = null,
    @Json(name = "short_desc_en")
    val shortDescEn: String? = null,
    @Json(name = "metaTitle")
    val metaTitle: String? = null,
    @Json(name = "metaTitle_en")
    val metaTitleEn: String? = null,
    @Json(name = "meta_description")
    val metaDescription: String? = null,
    @Json(name = "meta_description_en")
    val metaDescriptionEn: String? = null,
    @Json(name = "meta_keywords")
    val metaKeywords: List<String> = listOf(),
    @Json(name = "views")
    val views: Int? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "image_path")
    val imagePath: String? = null,
    @Json(name = "image_title")
    val imageTitle: String? = null,
    @Json(name = "image_title_en")
    val imageTitleEn: String? = null,
    @Json(name = "image_alt")
    val imageAlt: String? = null,
    @Json(name = "image_alt_en")
    val imageAltEn: String? = null,
    @Json(name = "live")
    val live: Int? = null,
    @Json(name = "announcer_name")
    val announcerName: String? = null,
    @Json(name = "announcer_url")
    val announcerUrl: String? = null,
    @Json(name = "created_at")
    val createdAt: String?
)
