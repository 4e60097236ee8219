/*
 * Builds the paged wallet-history stream that MyWalletHistoryFragment collects, with pages loaded
 * from WebService by WalletHistoryPagingSource.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myWalletHistory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.webservice.WebService
import app.paging.WalletHistoryPagingSource

@HiltViewModel
class MyWalletHistoryViewModel @Inject constructor(
    private val webservice: WebService,
):ViewModel() {

    /**
     * Each call makes a new Pager of 12-item pages without placeholders, cached in viewModelScope.
     */
    suspend fun loadPagingFlow() = Pager(
        config = PagingConfig(pageSize = 12, enablePlaceholders = false),
        pagingSourceFactory = { WalletHistoryPagingSource(webservice) }
    ).flow.cachedIn(viewModelScope)
}
