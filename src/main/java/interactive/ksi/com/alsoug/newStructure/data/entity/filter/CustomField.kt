/*
 * Describes one form or filter field as the server sends it, with snake_case JSON keys mapped by a
 * Moshi-generated adapter. It is Parcelable, so a field can be passed between Android components.
 * Options, the per-platform validation rules and the regex rule stay raw strings here, so whatever
 * reads this model has to parse them.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.DependencyX
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable. All default to null except dependencies, which defaults to an empty
 * list, and selectedOption, which has no default and must be passed when the class is built in
 * Kotlin.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CustomField(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "hint")
    val hint: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "field_type_id")
    val fieldTypeId: Int? = null,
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
    val required: Boolean? = null,
    @Json(name = "searchable")
    val searchable: Boolean? = null,
    @Json(name = "has_dependency")
    val hasDependency: Boolean? = null,
    @Json(name = "dependencies")
    val dependencies: List<DependencyX>? = listOf(),
    @Json(name = "is_selected")
    val isSelected: Boolean? = null,
    @Json(name = "selected_option")
    val selectedOption: String?
) : Parcelable
