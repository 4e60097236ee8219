/*
 * Exposes reviewed items of a given type as paged LiveData, loaded twelve per page by a paging
 * source over the web service.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.base.BaseRepository
import app.webservice.WebService
import app.paging.ReviewedPagingSource
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.ResponseReviewed
import javax.inject.Inject

class ReviewedRepo @Inject constructor(private val webservice: WebService): BaseRepository<ResponseReviewed>() {
    /**
     * The type must be non-null, because the !! is evaluated each time the pager invokes the
     * factory to create a new paging source, not when this method is called.
     */
    fun getReviewed(type: String?): LiveData<PagingData<Data>> {
        return Pager(
            PagingConfig(pageSize = 12, enablePlaceholders = false),
            pagingSourceFactory = { ReviewedPagingSource(webservice,type!!) }
        ).liveData
    }
}
