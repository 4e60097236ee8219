/*
 * Holds chat-message state for one screen. The message list is fetched through the use case as
 * LiveData, and a separate state flow carries the latest single message handed in from outside.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.usecase.ChatMessageUseCase
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.ResponseChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatMessageViewModel @Inject constructor(private val handler : ChatMessageUseCase) : ViewModel(){

    /**
     * Starts with an empty Data, so collectors always receive a value at once. Because it is a
     * StateFlow, emitting a value equal to the current one is not delivered again.
     */
    val latestMessage = MutableStateFlow(Data())

    fun appendReceivedMessage(data: Data){
        viewModelScope.launch {
            latestMessage.emit(data)
        }
    }

    fun chatMessage(chatId : Int?): LiveData<Resource<ResponseChatMessage>> = liveData (Dispatchers.IO) {
        emit(Resource.Loading())
        // Loading stays the current value until the use case's flow produces its first result,
        // which then replaces it.
        this.emitSource(handler.chatMessages(chatId).asLiveData())
    }
}
