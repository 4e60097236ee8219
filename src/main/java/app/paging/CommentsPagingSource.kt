/*
 * Feeds a Paging list of Comment items from getProfileComments, one numbered page per load
 * starting at page 1. Pages only go forward, and any failure becomes LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.profileComments.Comment

class CommentsPagingSource constructor(private val webservice: WebService) : PagingSource<Int, Comment>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> {
        val pageNumber = params.key ?: 1
        return try {
            val comments = webservice.getProfileComments(pageNumber).data
            // Ends at the last page, or when there is no pagination or no page at all.
            val nextPageNumber = if (comments.pagination?.currentPage == comments.pagination?.lastPage || comments.pagination?.lastPage == 0) {
                null
            } else {
                pageNumber + 1
            }
            LoadResult.Page(data = comments.comment, prevKey = null, nextKey = nextPageNumber)
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Steps back from the nearest page's nextKey, so nextKey 4 gives refresh key 3. On the
            // last page nextKey is null and prevKey is always null, so the result is null and load
            // starts again at page 1.
            anchorPage?.nextKey?.minus(1) ?: anchorPage?.prevKey?.plus(1)
        }
    }
}
