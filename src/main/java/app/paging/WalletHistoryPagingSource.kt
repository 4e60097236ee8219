/*
 * Feeds a Paging list of DataX entries from getMyWalletHistory, starting at page 1 and moving only
 * forward. Any failed call becomes LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.DataX

class WalletHistoryPagingSource constructor(private val webservice: WebService) : PagingSource<Int, DataX>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataX> {
        val pageNumber = params.key ?: 1
        return try {
            val history = webservice.getMyWalletHistory(pageNumber).myWalletHistory
            // Another page only while the server names one.
            val nextPageNumber = if (history.nextPageUrl == null) null else pageNumber + 1
            LoadResult.Page(data = history.data, prevKey = null, nextKey = nextPageNumber)
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DataX>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // With nextKey 3, refresh reloads page 2. On the last page both keys are null, so
            // refresh starts again from page 1.
            anchorPage?.nextKey?.minus(1) ?: anchorPage?.prevKey?.plus(1)
        }
    }
}
