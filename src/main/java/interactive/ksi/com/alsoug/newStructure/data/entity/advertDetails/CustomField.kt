/*
 * Holds one custom field of an advert as parsed from JSON, with each property bound to its
 * snake_case key. Its getters pick English or non-English text by the language of the device's
 * default locale.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Every parameter except allowIndex has a default, so allowIndex must always be supplied.
 * fieldSearchable defaults to 0 and all the others default to null.
 */
@JsonClass(generateAdapter = true)
data class CustomField(@Json(name = "display_name")
                       val displayName: String? = null,
                       @Json(name = "field_name")
                       val fieldName: String? = null,
                       @Json(name = "field_searchable")
                       val fieldSearchable: Int? = 0,
                       @Json(name = "value")
                       val value: String? = null,
                       @Json(name = "dis_value")
                       val disValue: String? = null,
                       @Json(name = "value_en")
                       val valueEn: String? = null,
                       @Json(name = "display_name_en")
                       val displayNameEn: String? = null,
                       @Json(name = "icon")
                       val icon: String? = null,
                       @Json(name = "allow_index")
                       val allowIndex: Int) {

    /**
     * A default locale in English, with or without a country (en, en_US), picks the English text.
     * All other locales use displayName. A missing text yields "" rather than null.
     */
    fun getLocalizedDisplayName(): String {
        return if (Locale.getDefault().language == Locale.ENGLISH.language)
            displayNameEn ?: ""
        else
            displayName ?: ""
    }

    /**
     * Applies the same English-language test as getLocalizedDisplayName but chooses between
     * valueEn and value, falling back to "". disValue plays no part in it.
     */
    fun getLocalizedValue(): String {
        return if (Locale.getDefault().language == Locale.ENGLISH.language)
            valueEn ?: ""
        else
            value ?: ""
    }
}
