/*
 * Exposes the messages for a chat id as a flow of Resource results; the inherited fetch helper
 * receives a lambda that calls the web service with that id.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.ResponseChatMessage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChatMessageRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseChatMessage>() {
    fun getChatMessage(id: Int?): Flow<Resource<ResponseChatMessage>> {
        return fetch { webservice.getChatMessage(id) }
    }
}
