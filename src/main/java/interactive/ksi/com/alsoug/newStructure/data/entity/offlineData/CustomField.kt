/*
 * Holds the settings of one custom field: label texts, type, keyboard type, separate validation
 * strings for web, Android and iOS, flags for required, search and autocomplete, and a list of
 * DependencyX entries. Each property is nullable and maps to the JSON key in its @Json annotation.
 * It is passed between Android components as a Parcelable.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Absent keys take the defaults shown (0, false or an empty list), but a key present with a null
 * value yields null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CustomField(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "hint")
    val hint: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "field_type_id")
    val fieldTypeId: Int? = 0,
    @Json(name = "field_regex_rule")
    val fieldRegexRule: String? = null,
    @Json(name = "options")
    val options: String? = null,
    @Json(name = "validation_web")
    val validationWeb: String? = null,
    @Json(name = "validation_android")
    val validationAndroid: String? = null,
    @Json(name = "validation_ios")
    val validationIos: String? = null,
    @Json(name = "keyboard_type")
    val keyboardType: String? = null,
    @Json(name = "step")
    val step: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "required")
    val required: Boolean? = false,
    @Json(name = "searchable")
    val searchable: Boolean? = false,
    @Json(name = "search_featured")
    val searchFeatured: Boolean? = false,
    @Json(name = "autocomplete")
    val autocomplete: Boolean? = false,
    @Json(name = "has_dependency")
    val hasDependency: Boolean? = false,
    @Json(name = "dependencies")
    val dependencies: List<DependencyX>? = emptyList()
) : Parcelable
