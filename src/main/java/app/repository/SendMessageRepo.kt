/*
 * Sends a message by posting its body to the web service inside the inherited fetch helper, typed
 * to a send-message response.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request.SendMessageBody
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response.ResponseSendMessage
import javax.inject.Inject

class SendMessageRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseSendMessage>() {
    fun postSendMessage(body: SendMessageBody) = fetch{
        webservice.postSendMessage(body)
    }
}
