package app.usecase

import resource.Resource
import app.repository.AddCommentRepository
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow

/**
 * Forwards the body without checks; the result carries only a base status.
 */
class AddCommentUseCase(private val repo: AddCommentRepository) {
    fun addComment(body: AddCommentBody): Flow<Resource<ResponseBaseStatus>> =
        repo.addComment(body)

}
