/*
 * Deletes a comment by id through the web service, exposing the call as a flow of resource-wrapped
 * base status results via fetch.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeleteCommentRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {
    fun getDeleteComment(id:Int?): Flow<Resource<ResponseBaseStatus>> = fetch {
        webservice.getDeleteComment(id)
    }
}
