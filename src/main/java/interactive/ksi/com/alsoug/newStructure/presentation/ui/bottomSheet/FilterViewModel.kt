/*
 * Collects the filter choices made in the bottom sheet and turns them into request URLs through
 * FilterUseCase. Callers set the public fields first. buildUrl and loadFilter each copy those
 * fields into the handler with pushToHandler before reading its query part, so the URL reflects
 * the fields at call time.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.di.NetworkModule
import app.helpers.PrefsManager
import app.usecase.FilterUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.FilterResponse
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor(
    val handler: FilterUseCase,
    val preferencesUtils: PrefsManager
) : ViewModel() {

    var brand = ""
    var city = ""
    var district = ""
    var sortOrder = ""
    var selectedFilters: HashMap<String, Any> = hashMapOf()
    var rawFilters: HashMap<String, Any> = hashMapOf()
        private set
    var minPrice: Int? = 0
    var maxPrice: Int? = 0

    fun buildUrl(): String {
        pushToHandler()
        // Joins the adverts path to the handler's query and collapses doubled slashes, so
        // "adverts/" + "/cars" gives "adverts/cars".
        return (advertsPath + handler.buildUrl()).replace("//", "/")
    }

    /**
     * Runs on the IO dispatcher once observed. The handler is filled at that point, Loading is
     * emitted first, and then the fetched flow's values are passed through.
     */
    fun loadFilter(): LiveData<Resource<FilterResponse>> = liveData(Dispatchers.IO) {
        pushToHandler()
        emit(Resource.Loading())
        emitSource(
            handler.fetchFilter(NetworkModule.getFiltersDataUrl(preferencesUtils) + handler.buildUrl()).asLiveData()
        )

    }

    // Copies the current filter state into the handler before a URL is built.
    private fun pushToHandler() {
        handler.mainCategory = brand
        handler.subCategory = city
        handler.city = district
        handler.district = sortOrder
        handler.queryParams = selectedFilters
        handler.customFields = rawFilters
        handler.priceFrom = minPrice
        handler.priceTo = maxPrice
    }

    private val advertsPath = NetworkModule.advertsPath
}
