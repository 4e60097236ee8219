/*
 * Sends a chat message through the use case. The outcome comes back as LiveData that first reports
 * loading, then the use case's results.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.SendMessageUseCase
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request.SendMessageBody
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response.ResponseSendMessage
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SendMessageViewModel @Inject constructor(private val handler : SendMessageUseCase) : ViewModel() {
    /**
     * Each call builds a new LiveData, and the send starts only once that LiveData is observed. A
     * result that is never observed therefore never sends the message.
     */
    fun sendMessage(body : SendMessageBody): LiveData<Resource<ResponseSendMessage>> = liveData (Dispatchers.IO) {
        emit(Resource.Loading())
        this.emitSource(handler.sendMessage(body).asLiveData())
    }
}
