/*
 * Posts an AddCommentBody to adverts/doComments through BaseRepository.fetch and exposes the
 * answer as a Flow of Resource<ResponseBaseStatus>. Replies use that same path with a different
 * body type.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class AddCommentRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {

    fun addComment(body: AddCommentBody): Flow<Resource<ResponseBaseStatus>> = fetch { webservice.addComment(body) }
}
