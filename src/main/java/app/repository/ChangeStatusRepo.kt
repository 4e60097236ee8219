/*
 * Has the same shape as the sold-change repository but calls the WebService status-change
 * endpoint, wrapping the ResponseBaseStatus reply with the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChangeStatusRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseBaseStatus>() {

    /**
     * A null id is not rejected here.
     */
    fun getChangeStatus(id: Int?): Flow<Resource<ResponseBaseStatus>> =
        fetch { webservice.getChangeStatus(id) }

}
