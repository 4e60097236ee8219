/*
 * Provides the user's own ads as a paged flow, with MyAdsPagingSource loading them through
 * WebService, 12 items per page and no placeholders.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.MyAdsPagingSource
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data
import kotlinx.coroutines.flow.Flow
import app.webservice.WebService

@HiltViewModel
internal class MyAdsViewModel @Inject constructor(
        private val webservice: WebService
) : ViewModel() {

    /**
     * Each call builds a new Pager and a new cached flow in viewModelScope, so loaded pages are
     * shared only among collectors of the flow returned by that same call.
     */
    suspend fun pagingData(): Flow<PagingData<Data>> =  Pager(config = PagingConfig(pageSize = 12, enablePlaceholders = false), pagingSourceFactory = {
        MyAdsPagingSource(webservice)
    }).flow.cachedIn(viewModelScope)


}
