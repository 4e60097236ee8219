/*
 * Pages landing-page ads for the Paging library and publishes the preselected filter data that
 * arrives with the first page. Keys start at 1 and go up by one until the pagination block reports
 * the last page.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import app.webservice.WebService

class LandingPagingSource  constructor(private val webservice: WebService,private val url:String?,private val preSelectedData:MutableLiveData<PreSelectedData?>): PagingSource<Int, AdX>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AdX> {
        val pageNumber = params.key ?: 1
        return try {
            val departuresResponse = webservice.getLandingPage(url,pageNumber)
            // Only the first page updates preSelectedData, so loading later pages does not
            // overwrite it.
            if(pageNumber==1){
            preSelectedData.value = departuresResponse.preSelectedData
            }
            // If pagination is missing, both sides are null and compare equal, so paging stops.
            // Otherwise, for example, current 3 of last 5 gives key 4, and lastPage 0 means no
            // more pages.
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

    override fun getRefreshKey(state: PagingState<Int, AdX>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null, so this returns nextKey minus one. On the last page that is
            // null, which makes a refresh start again from page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
