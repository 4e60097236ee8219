/*
 * Sends a message body to the injected repository and returns the repository's flow of send
 * results unchanged.
 */
package app.usecase

import app.repository.SendMessageRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request.SendMessageBody
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response.ResponseSendMessage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(private val sendMessageRepo: SendMessageRepo) {

    /**
     * The body is non-null by type; any further validation rests with the caller or the
     * repository.
     */
    fun sendMessage(body: SendMessageBody): Flow<Resource<ResponseSendMessage>> {
        return sendMessageRepo.postSendMessage(body)
    }

}
