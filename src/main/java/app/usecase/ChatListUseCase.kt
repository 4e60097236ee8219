package app.usecase

import resource.Resource
import app.repository.ChatListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ResponseChatList
import kotlinx.coroutines.flow.Flow

/**
 * A null chat type is forwarded as is.
 */
class ChatListUseCase(private val repo: ChatListRepo) {
    fun chatList(chatType:String?): Flow<Resource<ResponseChatList>> =
        repo.getChatList(chatType)
}
