/*
 * Loads details for one chat by passing the nullable chat ID to the injected repository and
 * returning its flow.
 */
package app.usecase

import resource.Resource
import app.repository.ChatInfoRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChatInfoUseCase @Inject constructor(private val repo: ChatInfoRepo) {
    fun chatInfo( chatId: Int?): Flow<Resource<ResponseChatInfo>> =
        repo.getChatInfo(chatId)

}
