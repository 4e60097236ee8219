/*
 * Describes one advertising package the user holds: its location and category scope, validity
 * window, price and status, as decoded by Moshi's generated adapter. It is Parcelable through
 * @Parcelize so it can travel between screens, and parcelize writes and reads each primary
 * constructor property, including the ads list of strings.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * updatedBy is the only parameter without a default, so Kotlin code must always pass it, for
 * example Package(updatedBy = null), and Package() does not compile. Related keys differ in type:
 * cat is an Int while sub, area, city and country are strings, and amount and discount are Int
 * while total_price and remaining_days are strings.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "ads")
    val ads: List<String>? = null,
    @Json(name = "amount")
    val amount: Int? = null,
    @Json(name = "area")
    val area: String? = null,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "cat")
    val cat: Int? = null,
    @Json(name = "sub")
    val sub: String? = null,
    @Json(name = "cat_logo")
    val catLogo: String? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "continue_payment")
    val continuePayment: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "created_by")
    val createdBy: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "discount")
    val discount: Int? = null,
    @Json(name = "expired")
    val expired: Boolean? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "package_transaction_id")
    val packageTransactionId: String? = null,
    @Json(name = "package_valid_from")
    val packageValidFrom: String? = null,
    @Json(name = "package_valid_to")
    val packageValidTo: String? = null,
    @Json(name = "period")
    val period: Int? = null,
    @Json(name = "remaining_days")
    val remainingDays: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "status_title")
    val statusTitle: String? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "total_price")
    val totalPrice: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "updated_by")
    val updatedBy: String?
) : Parcelable
