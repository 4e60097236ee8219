/*
 * Loads chat information for an id from the WebService and delivers it as a Flow of Resource
 * through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChatInfoRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseChatInfo>() {

    /**
     * id may be null and is forwarded as is.
     */
    fun getChatInfo(id: Int?): Flow<Resource<ResponseChatInfo>> =
        fetch { webservice.getChatInfo(id) }

}
