/*
 * Posts a comment body through the injected comment repository and hands back its flow of
 * Resource-wrapped status responses without altering or filtering any emission.
 */
package app.usecase

import resource.Resource
import app.repository.AddCommentRepository
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddCommentUseCase @Inject constructor(private val repo: AddCommentRepository) {
    fun addComment(body: AddCommentBody): Flow<Resource<ResponseBaseStatus>> =
        repo.addComment(body)

}
