/*
 * Pages the user's own ads for the Paging library, starting at page 1. A page is the last one when
 * the current page equals the last page or the last page is 0.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data
import app.webservice.WebService

class MyAdsPagingSource  constructor(private val webservice: WebService): PagingSource<Int, Data>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val pageNumber = params.key ?: 1
        return try {

            val departuresResponse = webservice.getMyAds(pageNumber)
            // A missing pagination block makes both sides null, which ends paging after this page.
            val nextPageNumber = if (departuresResponse.pagination?.currentPage == departuresResponse.pagination?.lastPage || departuresResponse.pagination?.lastPage==0) {
                null
            } else {
                pageNumber + 1
            }

            LoadResult.Page(
                data = departuresResponse.ads, prevKey = null, nextKey = nextPageNumber
            )


        }  catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // nextKey minus one is tried first and gives back the anchor page. For example,
            // nextKey 4 means page 3. On the last page both keys are null, so a refresh reloads
            // from page 1.
            anchorPage?.nextKey?.minus(1) ?: anchorPage?.prevKey?.plus(1)
        }
    }
}
