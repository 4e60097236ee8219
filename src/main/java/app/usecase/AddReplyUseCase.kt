/*
 * Sends a reply body through the injected reply repository and returns its flow of
 * Resource-wrapped status responses unchanged, adding no logic of its own.
 */
package app.usecase

import resource.Resource
import app.repository.AddReplyRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request.AddReplyBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddReplyUseCase @Inject constructor(private val repo: AddReplyRepo) {
    fun addReply(body: AddReplyBody): Flow<Resource<ResponseBaseStatus>> = repo.addReply(body)
}
