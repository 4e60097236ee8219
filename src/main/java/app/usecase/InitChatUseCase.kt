/*
 * Starts a chat by passing a possibly null init body to the injected repository; whatever flow the
 * repository builds is returned unchanged.
 */
package app.usecase

import resource.Resource
import app.repository.InitChatRepository
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InitChatUseCase @Inject constructor(private val repo: InitChatRepository) {
    fun initChat(body: InitChatBody?): Flow<Resource<ResponseInitChat>> =
        repo.initChat(body)

}
