/*
 * Wraps the chat-info use case for the UI. Each chatInfo call returns a new LiveData that first
 * reports loading, then relays whatever the use case's flow emits.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.ChatInfoUseCase
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class ChatInfoViewModel @Inject constructor(private val handler : ChatInfoUseCase) : ViewModel(){
    /**
     * Nothing runs until an observer attaches to the returned LiveData. The block then runs on the
     * IO dispatcher.
     */
    fun chatInfo(chatId : Int?): LiveData<Resource<ResponseChatInfo>> = liveData (Dispatchers.IO) {
        emit(Resource.Loading())
        this.emitSource(handler.chatInfo(chatId).asLiveData())
    }
}
