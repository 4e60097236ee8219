/*
 * Posts a reply through the injected WebService and returns the result as a Flow of
 * Resource<ResponseBaseStatus>.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request.AddReplyBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddReplyRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {

    fun addReply(body:AddReplyBody): Flow<Resource<ResponseBaseStatus>> {
        // The web service call is handed to requestFlow as a lambda instead of being invoked
        // directly here.
        return requestFlow { webservice.addReply(body) };
    }
}
