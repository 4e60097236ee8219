/*
 * Feeds a Paging list of reviewed Data items from getReviewed, sending the same type with every
 * page request and starting at page 1. Pages only go forward, and any failure becomes
 * LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data

class ReviewedPagingSource constructor(private val webservice: WebService, private val type: String) : PagingSource<Int, Data>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val pageNumber = params.key ?: 1
        return try {
            val response = webservice.getReviewed(type, pageNumber)
            // Ends at the last page, or when there is no pagination or no page at all.
            val nextPageNumber = if (response.pagination?.currentPage == response.pagination?.lastPage || response.pagination?.lastPage == 0) {
                null
            } else {
                pageNumber + 1
            }
            LoadResult.Page(data = response.reviewed, prevKey = null, nextKey = nextPageNumber)
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The nearest page's nextKey minus one: nextKey 5 means that page was 4, so refresh
            // reloads page 4. A last page has a null nextKey and a null prevKey, which gives null,
            // and load falls back to page 1.
            anchorPage?.nextKey?.minus(1) ?: anchorPage?.prevKey?.plus(1)
        }
    }
}
