/*
 * Fetches comments for the given id from WebService and wraps the response in a Flow of
 * Resource<ResponseAdvertComment> through requestFlow.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdvertCommentRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseAdvertComment>() {

    /**
     * A null id is forwarded as it is.
     */
    fun getAdvertComment(id: Int?): Flow<Resource<ResponseAdvertComment>> {
        return requestFlow { webservice.getAdvertComment(id) };
    }

}
