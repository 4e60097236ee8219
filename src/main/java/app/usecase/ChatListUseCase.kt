/*
 * Lists chats of a given type, passing the nullable type string unchanged to the injected
 * repository and returning its flow.
 */
package app.usecase

import resource.Resource
import app.repository.ChatListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ResponseChatList
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChatListUseCase @Inject constructor(private val repo: ChatListRepo) {
    fun chatList(chatType:String?): Flow<Resource<ResponseChatList>> =
        repo.getChatList(chatType)
}
