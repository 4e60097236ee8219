/*
 * Holds a currency's id and two names, mapped from JSON keys id, name and name_en and passed
 * between Android components as a Parcelable.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Currency(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "name_en")
    val nameEn: String? = null
):Parcelable
