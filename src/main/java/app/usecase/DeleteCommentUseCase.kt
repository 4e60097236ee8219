/*
 * Passes a nullable comment id to the injected repository and returns the repository's flow of
 * status results as is, with no checks.
 */
package app.usecase

import app.repository.DeleteCommentRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeleteCommentUseCase @Inject constructor(private val deleteCommentRepo: DeleteCommentRepo) {

    fun deleteComment(commentId: Int?): Flow<Resource<ResponseBaseStatus>> {
        return deleteCommentRepo.getDeleteComment(commentId)
    }

}
