/*
 * Wraps the suitable-package list read from JSON key data; the list defaults to empty, can be
 * reassigned and is parcelable.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.collections.emptyList
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResponseSuitablePackage(
    @Json(name="data")
    var categoryPackages: List<SuitablePackage> = emptyList(),
):Parcelable
