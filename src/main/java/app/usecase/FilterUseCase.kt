/*
 * Builds a filter URL from fields the caller sets and fetches filter results for a URL through the
 * injected repository. buildUrl reads every field at call time, so changed fields need a new call;
 * the path is category then city segments, and the query joins parameter, custom-field and price
 * parts.
 */
package app.usecase

import app.repository.FilterRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.FilterResponse
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import javax.inject.Inject

class FilterUseCase @Inject constructor(private val filterRepo: FilterRepository) {

    var mainCategory = ""
    var subCategory = ""

    var city = ""
    var district = ""
    /**
     * Each entry with a non-empty value becomes key=value in the query; commas are removed from
     * the value before URL encoding.
     */
    var queryParams: HashMap<String, Any> = hashMapOf()
    /**
     * Every value must be a HashMap<String, Any> because buildCustomFields casts it; its inner
     * entries are added as key=value without URL encoding.
     */
    var customFields: HashMap<String, Any> = hashMapOf()
    /**
     * Null and 0 both mean no lower bound; the same holds for priceTo.
     */
    var priceFrom: Int? = 0
    var priceTo: Int? = 0

    private fun buildCustomFields(): String {
        var customFieldSegment: StringBuilder = StringBuilder()

        // Here we can set the static values.
        if (queryParams.isNotEmpty()) {
            // This leading '?' is stripped later by buildUrl, which turns the first '&' into the
            // query separator.
            customFieldSegment.append("?")
            for (item in queryParams) {
                if (item.value.toString().isNotEmpty())
                customFieldSegment.append("&${item.key}=${URLEncoder.encode(item.value.toString().replace(",", ""), "UTF-8")}")
            }
        }

        // Here we can set the complex values which have their custom input.
        if (customFields.isNotEmpty()) {
            for (cf in customFields) {
                for (item in (cf.value as HashMap<String, Any>)) {
                    // A map holding an empty key is skipped whole. Example: an inner entry red to
                    // 1 gives the text red=1 and appends &red=1.
                    if ((cf.value as HashMap<String, Any>).containsKey("")) continue
                    val mergedValues = item.toString()
                        .replace("}", "")
                        .replace("{", "")
                        .replace("==", "=")
                    if (mergedValues != "=" && mergedValues.isNotEmpty())
                        customFieldSegment.append("&$mergedValues")
                }
            }
        }

        // All commas are dropped, including ones inside custom-field values.
        return customFieldSegment.toString().replace(",","")
    }

    private fun buildPriceQuery(): StringBuilder {
        val url = StringBuilder()

        if ((priceFrom ?: 0) == 0 && (priceTo ?: 0) == 0) return url
        url.append("?")

        // If one value was empty don't add it into URL.
        if ((priceFrom ?: 0) != 0) url.append("&price_from=$priceFrom")
        if ((priceTo ?: 0) != 0) url.append("&price_to=$priceTo")

        return url
    }

    private fun buildCitySegment(): String {

        val urlWithoutDistrict = "/$city"
        val urlWithDistrict = "/$city/$district"

        // District wins without checking city, so an empty city with district d gives //d.
        return if (district.isNotEmpty()) urlWithDistrict
        else if (city.isNotEmpty()) urlWithoutDistrict
        else ""
    }

    private fun buildCategorySegment(): String {

        val urlWithSubCategory = "/$mainCategory/$subCategory"
        val urlWithoutSubCategory = "/$mainCategory"

        return if (subCategory.isNotEmpty()) urlWithSubCategory
        else if (mainCategory.isNotEmpty()) urlWithoutSubCategory
        else ""
    }

    // Fetch filter data for the given filter URL.
    fun fetchFilter(filterUrl: String): Flow<Resource<FilterResponse>> {
        return filterRepo.getFilter(filterUrl)
    }


    fun buildUrl(): String {
        // Example: main a, sub b, city c, no district, priceFrom 100, priceTo 0 and no params
        // gives /a/b/c?price_from=100. The query parts join into one query string.
        val query = "${buildCustomFields()}${buildPriceQuery()}".replace("?", "").replaceFirst("&", "?")
        return "${buildCategorySegment()}${buildCitySegment()}$query"
    }
}
