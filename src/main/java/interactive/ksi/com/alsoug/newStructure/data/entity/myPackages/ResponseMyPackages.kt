/*
 * A parcelable response holding the category list, the package list under JSON key data, and a
 * status; both lists default to empty.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.collections.emptyList
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResponseMyPackages(

	@Json(name="categories_with_packages")
	val categoriesWithPackages: List<CategoriesWithPackage>? = emptyList(),

	@Json(name="data")
	val packages: List<Package>? = emptyList(),

	@Json(name="status")
	val status: Status?
):Parcelable
