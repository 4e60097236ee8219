/*
 * Builds paged advert streams for a shop page: each loadAds call creates a Pager that loads 12
 * items per page without placeholders from an AdvertShopPagingSource bound to the web service and
 * the optional query, with the flow cached in viewModelScope.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.advert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import kotlinx.coroutines.flow.Flow
import app.webservice.WebService
import app.paging.AdvertShopPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdvertShopPageViewModel @Inject constructor(private val webservice: WebService) : ViewModel() {

    fun loadAds(query: String?): Flow<PagingData<AdX>> {
        return Pager(
            PagingConfig(pageSize = 12, enablePlaceholders = false)
        ) {
            // Paging calls this factory again on each invalidation, so every refresh gets a fresh
            // source with the same query.
            AdvertShopPagingSource(webservice, query)
        }.flow.cachedIn(viewModelScope)
    }
}
