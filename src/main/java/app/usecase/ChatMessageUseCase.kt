package app.usecase

import resource.Resource
import app.repository.ChatMessageRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.ResponseChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * A null chat ID is forwarded to getChatMessage without checks.
 */
class ChatMessageUseCase(private val repo: ChatMessageRepo) {
    fun chatMessages( chatId: Int?): Flow<Resource<ResponseChatMessage>> =
        repo.getChatMessage(chatId)

}
