/*
 * Calls the WebService sold-change endpoint for an id and returns its ResponseBaseStatus as a Flow
 * of Resource through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChangeSoldRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseBaseStatus>() {

    /**
     * The nullable id reaches the web service unchecked.
     */
    fun getChangeSold(id: Int?): Flow<Resource<ResponseBaseStatus>> =
        fetch { webservice.getChangeSold(id) }

}
