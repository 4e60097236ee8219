package app.usecase

import resource.Resource
import app.repository.AdvertCommentRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import kotlinx.coroutines.flow.Flow

/**
 * A null advert ID goes to the repository unchanged.
 */
class AdvertCommentUseCase(private val repo: AdvertCommentRepo) {
    fun advertComment(advertID: Int?): Flow<Resource<ResponseAdvertComment>> =
        repo.getAdvertComment(advertID)
}
