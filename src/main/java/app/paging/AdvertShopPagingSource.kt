/*
 * Pages ads from a given URL, one page number at a time, for the Paging library. It always starts
 * at page 1, and each next key comes from whether the response offers a non-empty next link.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import app.webservice.WebService

class AdvertShopPagingSource  constructor(private val webservice: WebService,private val url:String?): PagingSource<Int, AdX>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AdX> {
        val pageNumber = params.key ?: 1
        return try {
            val departuresResponse = webservice.getAdvertShopPage(url,pageNumber)
            val next =
                departuresResponse.pagination?.next?.isEmpty() ?: let { false }
            val nextPageNumber = if (next) {
                null
            } else {
                // For example, page 2 with a non-empty next link gives key 3, while a missing link
                // ends paging.
                if(departuresResponse.pagination?.next != null)
                    pageNumber + 1
                else null
            }
            LoadResult.Page(
                data = departuresResponse.ads, prevKey = null, nextKey = nextPageNumber
            )
        }  catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AdX>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Only the first page has a null prevKey, so this steps back from nextKey there, e.g.
            // nextKey 3 gives 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
