/*
 * Describes one blog entry from the mobile home payload, decoded by Moshi from snake_case JSON
 * keys into nullable properties. Arabic-or-local text and English text sit side by side in paired
 * fields such as title and titleEn, content and contentEn. The computed localizedTitle picks
 * between the title pair by the device's default locale each time it is read, so nothing is
 * cached.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Moshi code generation builds the adapter for this class, so each Json name must match the server
 * key exactly. Defaults such as 0 or an empty list fill in only when a key is absent, while an
 * explicit JSON null still yields null. Creator has no default, so code that builds a Blog
 * directly must pass it.
 */
@JsonClass(generateAdapter = true)
data class Blog(

    @Json(name = "id")
    val id: Int? = 0,

    @Json(name = "parent")
    val parent: Int? = 0,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "menu_id")
    val menuId: Int? = 0,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "title_en")
    val titleEn: String? = null,

    @Json(name = "content_en")
    val contentEn: String? = null,

    @Json(name = "short_desc_en")
    val shortDescEn: String? = null,

    @Json(name = "metaTitle_en")
    val metaTitleEn: String? = null,

    @Json(name = "meta_description_en")
    val metaDescriptionEn: String? = null,

    @Json(name = "image_title_en")
    val imageTitleEn: String? = null,

    @Json(name = "image_alt_en")
    val imageAltEn: String? = null,

    @Json(name = "uri")
    val uri: String? = null,

    @Json(name = "content")
    val content: String? = null,

    @Json(name = "short_desc")
    val shortDesc: String? = null,

    @Json(name = "metaTitle")
    val metaTitle: String? = null,

    @Json(name = "meta_description")
    val metaDescription: String? = null,

    @Json(name = "meta_keywords")
    val metaKeywords: String? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "categoryName")
    val categoryName: String? = null,

    @Json(name = "image_title")
    val imageTitle: String? = null,

    @Json(name = "image_alt")
    val imageAlt: String? = null,

    @Json(name = "live")
    val live: Int? = 0,

    @Json(name = "search_index")
    val searchIndex: Int? = 0,

    @Json(name = "def_blade")
    val defBlade: Int? = 0,

    @Json(name = "order")
    val order: Int? = 0,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "created_by")
    val createdBy: Int? = 0,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "updated_by")
    val updatedBy: Int? = 0,

    @Json(name = "deleted_at")
    val deletedAt: String? = null,

    @Json(name = "deleted_by")
    val deletedBy: Int? = 0,

    @Json(name = "category_ids")
    val categoryIds: String? = null,

    @Json(name = "fb_post_id")
    val fbPostId: String? = null,

    @Json(name = "image_path")
    val imagePath: String? = null,

    @Json(name = "views")
    val views: Int? = 0,

    @Json(name = "keywords_applied")
    val keywordsApplied: List<KeywordsApplied>? = listOf(),

    @Json(name = "creator")
    val creator: Creator?
) {
    // English title when the default locale is English, otherwise the local title; empty if missing
    val localizedTitle: String
        get() {
            // Only the language is compared, so any English default such as en_US matches
            // regardless of country or variant.
            val isEnglish = Locale.getDefault().language == Locale.ENGLISH.language
            // For example, with a default locale of ar_SA the language is "ar", which differs from
            // "en", so the local title branch runs.
            return if (isEnglish) {
                // A null titleEn gives an empty string here and does not fall back to the local
                // title.
                titleEn ?: ""
            } else {
                // Likewise a null local title gives an empty string and does not fall back to
                // titleEn.
                title ?: ""
            }
        }

}
