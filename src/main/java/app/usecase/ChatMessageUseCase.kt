/*
 * Loads a chat's messages by forwarding the nullable chat ID to the injected message repository
 * and returning its flow.
 */
package app.usecase

import resource.Resource
import app.repository.ChatMessageRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.ResponseChatMessage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChatMessageUseCase @Inject constructor(private val repo: ChatMessageRepo) {
    fun chatMessages( chatId: Int?): Flow<Resource<ResponseChatMessage>> =
        repo.getChatMessage(chatId)

}
