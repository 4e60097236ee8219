/*
 * Posts an InitChatBody to init-chat through BaseRepository.fetch, giving a Flow of
 * Resource<ResponseInitChat>. A null body is accepted by this signature, but Retrofit refuses a
 * null @Body.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class InitChatRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseInitChat>() {

    fun initChat(body: InitChatBody?): Flow<Resource<ResponseInitChat>> = fetch { webservice.initChat(body) }
}
