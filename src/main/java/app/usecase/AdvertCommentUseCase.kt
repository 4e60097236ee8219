/*
 * Loads an advert's comments by forwarding the nullable advert ID to the injected comment
 * repository and returning that repository's flow.
 */
package app.usecase

import resource.Resource
import app.repository.AdvertCommentRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdvertCommentUseCase @Inject constructor(private val repo: AdvertCommentRepo) {
    fun advertComment(advertID: Int?): Flow<Resource<ResponseAdvertComment>> =
        repo.getAdvertComment(advertID)
}
