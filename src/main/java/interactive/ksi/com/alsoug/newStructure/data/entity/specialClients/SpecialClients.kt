/*
 * Describes one special client as Moshi decodes it. Every field is nullable with a default, so a
 * missing key gives 0 for id and rate and null for each text field. Snake_case JSON keys map onto
 * camelCase properties.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.specialClients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialClients(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "bio")
        val bio: String? = null,
        @Json(name = "company_address")
        val companyAddress: String? = null,
        @Json(name = "logo")
        val logo: String? = null,
        @Json(name = "logo_web")
        val logoWeb: String? = null,
        @Json(name = "pic")
        val pic: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "link")
        val link: String? = null,
        @Json(name = "rate")
        val rate: Int? = 0
)
