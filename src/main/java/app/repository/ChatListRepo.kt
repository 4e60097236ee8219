/*
 * Exposes the chat list for an id as a flow of Resource results, built by handing a web service
 * call with that id to the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ResponseChatList
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChatListRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseChatList>() {
    fun getChatList(id: String?): Flow<Resource<ResponseChatList>> {
        return fetch { webservice.getChatList(id) }
    }
}
